// Stand-in for a library's view helpers (not used here): a is the view's animator.
package i0;

import android.view.View;

public final class v0_2 {
    public static i1_2 a(View view) {
        return new i1_2(view);
    }
}
