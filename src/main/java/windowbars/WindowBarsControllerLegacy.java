package windowbars;

import android.view.View;
import android.view.Window;

/** Before API 30: through the decor view's system UI flags. */
public class WindowBarsControllerLegacy extends WindowBarsController {
    public final View decorView;

    /** The flags go on the decor view; the window is taken for the callers' form only. */
    public WindowBarsControllerLegacy(Window window, View decorView) {
        this.decorView = decorView;
    }

    @Override
    public void apply() {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
