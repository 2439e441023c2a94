package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final PanelHost owner;

    // Mode 0 flushes the invalidated panel features; any other mode shows the popup, fading it in when possible.
    @Override
    public final void run() {
        boolean animate = false;
        int currentMode = this.mode;
        PanelHost panelHost = this.owner;
        switch (currentMode) {
            case 0:
                // Bit 1 flushes the options panel and bit 4096 the support action bar. Both are checked
                // before invalidatePanelMenuFeatures is cleared.
                if ((panelHost.invalidatePanelMenuFeatures & 1) != 0) {
                    panelHost.doInvalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
                }
                if ((panelHost.invalidatePanelMenuFeatures & 4096) != 0) {
                    panelHost.doInvalidatePanelMenu(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR);
                }
                // Resetting both fields lets a later invalidation start from an empty set.
                panelHost.invalidatePanelMenuPosted = false;
                panelHost.invalidatePanelMenuFeatures = 0;
                return;
            default:
                // A full-width popup at the top
                // edge.
                panelHost.actionModePopup.showAtLocation(panelHost.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                ViewPropertyAnimatorCompat animation = panelHost.fadeAnim;
                if (animation != null) {
                    animation.cancel();
                }
                if (panelHost.subDecorInstalled) {
                    ViewGroup viewGroup = panelHost.subDecor;
                    if (viewGroup != null) {
                        if (ViewCompat.isLaidOut(viewGroup)) {
                            animate = true;
                        }
                    }
                    if (animate) {
                        panelHost.actionModeView.setAlpha(0.0f);
                        ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(panelHost.actionModeView);
                        fadeIn.alpha(1.0f);
                        panelHost.fadeAnim = fadeIn;
                        fadeIn.setListener(new v_2(0, this));
                        return;
                    }
                }
                // Without a fade, the view is shown at full opacity.
                panelHost.actionModeView.setAlpha(1.0f);
                panelHost.actionModeView.setVisibility(View.VISIBLE);
                return;
        }
    }

    public PopupRunnable(PanelHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
