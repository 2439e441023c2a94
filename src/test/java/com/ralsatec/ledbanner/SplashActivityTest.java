/*
 * Checks how the splash screen hands off to the settings screen by advancing Robolectric's main
 * looper clock. The countdown starts the settings screen when it ends, a tap starts it at once,
 * and an intent extra sets the countdown length.
 */
package com.ralsatec.ledbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    @Test
    public void countdownEndOpensTheSettingsScreen() {
        SplashActivity splash = App.startSplash(null);
        // At 300 ms nothing has started yet, but the progress bar has moved.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.progressBar.getProgress() > 0);
        // By 700 ms in total the default countdown has ended and the timer field has been cleared.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LedActivity.class.getName(), next.getComponent().getClassName());
        assertNull(splash.countDownTimer);
    }

    @Test
    public void tapOpensTheSettingsScreenAtOnceAndStopsTheCountdown() {
        // The tap goes to the layout's root, which is the first child of the content frame.
        SplashActivity splash = App.startSplash(null);
        ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(LedActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A further second of looper time must bring no second start.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull("the countdown must not start it again", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void timeOutExtraSetsTheCountdownLength() {
        // The extra is a long count of milliseconds.
        SplashActivity splash = App.startSplash(
                new Intent(Intent.ACTION_MAIN).putExtra("EXTRA_SET_TIME_OUT", 2000L));
        assertEquals(2000L, splash.timeOutMs);
        // Nothing has started at 1500 ms; by 2100 ms the 2000 ms countdown has started the
        // settings screen.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(LedActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
