package ui.listeners;

import android.view.View;

import com.ralsatec.ledbanner.LedCanvasActivity;

/** Kind 2: the banner's start label; a tap closes the banner screen. */
public final class LedCanvasClickListener implements View.OnClickListener {
    public final int kind;
    public final LedCanvasActivity activity;

    public LedCanvasClickListener(int kind, LedCanvasActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
