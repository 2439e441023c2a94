/*
 * Fills the splash progress bar on each tick. When time runs out it starts the next screen, unless
 * a start is already under way.
 */
package ui.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import com.ralsatec.ledbanner.SplashActivity;

/**
 *  Handle Countdown and diplay progressBar and start GotoActivity
*/
public final class SplashCountdownTimer extends CountDownTimer
{

    public SplashCountdownTimer(SplashActivity splashactivity, long l)
    {
        // l is the total duration in milliseconds; 10L is the tick interval.
        super(l, 10L);
        activity = splashactivity;
    }

    @Override
    public final void onFinish()
    {
        Log.d("CKH_SplashActivity", "countdown().onFinish() ");

        // startClicked makes the timer skip the start when one is already running. Both it and
        // countDownTimer are cleared afterwards, in either branch.
        if(activity.startClicked)
        {
            Log.d("CKH_SplashActivity", "countdown() is started. ignore this request");
        }
        else
        {
            Log.d("CKH_SplashActivity", "countdown() start the GotoActivity");
            activity.startClicked = true;
            activity.startGotoActivity();
        }
        activity.startClicked = false;
        activity.countDownTimer = null;
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
        long timePassedSinceStart = activity.timeOutMs - millisUntilFinished;
        // Elapsed share as a percentage. For example, timeOutMs 3000 with 750 ms left gives 2250 /
        // 3000 * 100 = 75.
        int totalProgress = (int)((float)timePassedSinceStart / (float)activity.timeOutMs * 100D);
        activity.progressBar.setProgress(totalProgress);
        Log.d("CKH_SplashActivity", "setProgress() total : " + totalProgress);
    }

    public final SplashActivity activity;
}
