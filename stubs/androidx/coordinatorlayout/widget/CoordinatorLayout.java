// Stand-in for a library layout (coordinatorlayout, whose real class lacks these members): v_3 is
// its last window insets and w whether they have a top inset.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public i0.i2_2 v_3;
    public boolean w;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
