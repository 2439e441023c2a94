package app.ui;

import android.view.ViewGroup;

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
                // Bit 1 flushes feature 0 and bit 4096 flushes feature 108. Both are checked
                // before h0 is cleared.
                if ((panelHost.h0 & 1) != 0) {
                    panelHost.w(0);
                }
                if ((panelHost.h0 & 4096) != 0) {
                    panelHost.w(108);
                }
                // Resetting g0 and h0 lets a later invalidation start from an empty set.
                panelHost.g0 = false;
                panelHost.h0 = 0;
                return;
            default:
                // Gravity 55 is TOP (48) | FILL_HORIZONTAL (7): a full-width popup at the top
                // edge.
                panelHost.E.showAtLocation(panelHost.D, 55, 0, 0);
                ViewPropertyAnimatorCompat animation = panelHost.G;
                if (animation != null) {
                    animation.cancel();
                }
                if (panelHost.H) {
                    ViewGroup viewGroup = panelHost.I;
                    if (viewGroup != null) {
                        if (ViewCompat.isLaidOut(viewGroup)) {
                            animate = true;
                        }
                    }
                    if (animate) {
                        panelHost.D.setAlpha(0.0f);
                        ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(panelHost.D);
                        fadeIn.alpha(1.0f);
                        panelHost.G = fadeIn;
                        fadeIn.setListener(new v_2(0, this));
                        return;
                    }
                }
                // Without a fade, the view is shown at full opacity; 0 is View.VISIBLE.
                panelHost.D.setAlpha(1.0f);
                panelHost.D.setVisibility(0);
                return;
        }
    }

    public PopupRunnable(PanelHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
