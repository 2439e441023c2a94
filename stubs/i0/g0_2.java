// Stand-in for a library's view helpers (not used here): c tells whether a view is laid out.
package i0;

import android.view.View;

public final class g0_2 {
    public static boolean c(View view) {
        return view.isLaidOut();
    }
}
