package app.ui;

import android.view.View;

import com.ralsatec.ledbanner.LedCanvasActivity;

/** Kind 2: the banner's start label; a tap closes the banner screen. */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final LedCanvasActivity activity;

    public c_2(int kind, LedCanvasActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
