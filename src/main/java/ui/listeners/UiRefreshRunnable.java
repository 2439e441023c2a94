package ui.listeners;

import com.ralsatec.ledbanner.LedActivity;
import com.ralsatec.ledbanner.LedCanvasActivity;

/**
 * Work posted to the UI thread. Kind 11 asks LedActivity to re-measure its preview; 12 draws a
 * preview frame and 13 a banner frame for the timer task that posted it.
 */
public final class UiRefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRefreshRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((LedActivity) target).needsRedraw = true;
                break;
            case 12: {
                LedActivity activity = (LedActivity) ((UiRefreshTimerTask) target).target;
                activity.drawDisplay(activity.sampleImageView);
                break;
            }
            default: {
                LedCanvasActivity activity = (LedCanvasActivity) ((UiRefreshTimerTask) target).target;
                activity.drawDisplay(activity.displayView);
                break;
            }
        }
    }
}
