// Stand-in for a library's view animator (not used here): it hands on to the view's own animator.
package i0;

import android.animation.Animator;
import android.view.View;

public final class i1_2 {
    public final View view;

    public i1_2(View view) {
        this.view = view;
    }

    public void a(float alpha) {
        view.animate().alpha(alpha);
    }

    public void b() {
        view.animate().cancel();
    }

    public void d(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
    }
}
