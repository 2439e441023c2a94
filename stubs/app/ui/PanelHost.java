// Stand-in for a library's window delegate (not used here): the panel features it flushes, and the
// popup E that shows the bar D above the content I.
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.ArrayList;
import java.util.List;

public class PanelHost {
    public int h0;
    public boolean g0;
    public PopupWindow E;
    public View D;
    public ViewPropertyAnimatorCompat G;
    public boolean H;
    public ViewGroup I;
    public final List<Integer> flushed = new ArrayList<>();

    /** Flushes a panel feature. */
    public void w(int feature) {
        flushed.add(feature);
    }
}
