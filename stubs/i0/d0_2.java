// Stand-in for a library's view helpers (not used here): b tells whether a view fits system windows.
package i0;

import android.view.View;

public final class d0_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
