package windowbars;

import android.view.View;
import android.view.Window;

/** API 26 to 29: the same flags as before API 26. */
public final class WindowBarsControllerO extends WindowBarsControllerLegacy {
    public WindowBarsControllerO(Window window, View decorView) {
        super(window, decorView);
    }
}
