/*
 * Each apply call hides the status and navigation bars through the window's insets controller. A
 * swipe from the edge shows them briefly, and then they hide again.
 */
package windowbars;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** API 30 and up: through the window's insets controller. */
public final class WindowBarsControllerR extends WindowBarsController {
    public final Window window;

    public WindowBarsControllerR(Window window) {
        this.window = window;
    }

    @Override
    public void apply() {
        // getInsetsController exists only from API 30, so this class is only usable there.
        WindowInsetsController controller = window.getInsetsController();
        controller.hide(WindowInsets.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
