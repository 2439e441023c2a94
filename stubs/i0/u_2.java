// Stand-in for a library's insets listener type (not used here).
package i0;

import android.view.View;

public interface u_2 {
    i2_2 onApplyWindowInsets(View view, i2_2 insets);
}
