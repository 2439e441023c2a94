/*
 * A timer task that moves work onto the UI thread. Kind 0 treats the target as a LedActivity and
 * posts UiRefreshRunnable code 12. Any other kind treats it as a LedCanvasActivity and posts code
 * 13.
 */
package ui.listeners;

import com.ralsatec.ledbanner.LedActivity;
import com.ralsatec.ledbanner.LedCanvasActivity;

import app.ui.BaseLedActivity;

import java.util.TimerTask;

public final class UiRefreshTimerTask extends TimerTask
{
    public final BaseLedActivity target;
    public final int kind;

    @Override
    public final void run()
    {

        // The target's actual class must match kind; otherwise the cast throws ClassCastException
        // on the timer thread.
        switch(kind)
        {
        case 0:
            ((LedActivity) target).runOnUiThread(new UiRefreshRunnable(12, this));
            break;
        default:
            ((LedCanvasActivity) target).runOnUiThread(new UiRefreshRunnable(13, this));
            break;
        }
    }

    public UiRefreshTimerTask(BaseLedActivity baseactivity, int i)
    {
        super();
        kind = i;
        target = baseactivity;
    }
}
