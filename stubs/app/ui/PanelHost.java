// Stand-in for a library's window delegate (not used here): the panel features it flushes, and the
// action mode popup that shows the action mode view above the sub-decor.
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.ArrayList;
import java.util.List;

public class PanelHost {
    public int invalidatePanelMenuFeatures;
    public boolean invalidatePanelMenuPosted;
    public PopupWindow actionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnim;
    public boolean subDecorInstalled;
    public ViewGroup subDecor;
    public final List<Integer> flushed = new ArrayList<>();

    /** Flushes a panel feature. */
    public void doInvalidatePanelMenu(int feature) {
        flushed.add(feature);
    }
}
