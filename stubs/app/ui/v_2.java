// Stand-in for a library's fade listener (not used here): when the popup's fade ends, the bar is
// fully opaque and no fade is held.
package app.ui;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class v_2 extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final PopupRunnable owner;

    public v_2(int kind, PopupRunnable owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        owner.owner.actionModeView.setAlpha(1.0f);
        owner.owner.fadeAnim = null;
    }
}
