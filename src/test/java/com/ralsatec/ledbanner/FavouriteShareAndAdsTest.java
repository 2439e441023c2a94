/*
 * Checks the favourite, share and ad behaviour that the settings screen and both colour pickers
 * share, looping over the three screens in each test. Favourite shows a rate dialog whose buttons
 * either open the store page or only close the dialog. Share sends a chooser wrapped around a
 * plain-text send intent. Each screen logs one banner request and hides its ad area after the load
 * fails. The last test covers the static listener map keyed by ListenerKey.
 */
package com.ralsatec.ledbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import callbacks.ListenerKey;

import common.AdLayoutListener;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavouriteShareAndAdsTest {
    /**
     * The settings screen comes first, reached through the splash, then the two pickers.
     */
    private static List<Activity> screens() {
        return Arrays.asList(App.startSettings(),
                Robolectric.buildActivity(SelectTextColorActivity.class).setup().get(),
                Robolectric.buildActivity(SelectBackgroundColorActivity.class).setup().get());
    }

    private static AlertDialog rateDialog(Activity screen) {
        screen.findViewById(R.id.iv_favorite_icon).performClick();
        // The latest dialog is the one the click just showed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void favouriteAsksToRateAndItsButtonsOpenTheStoreOrDismiss() {
        for (Activity screen : screens()) {
            rateDialog(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs work the click posted to the main thread before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.ralsatec.ledbanner", store.getDataString());

            // A second dialog from the same icon; the store intent above was already taken off the
            // started queue, so null below means the negative button started nothing.
            AlertDialog dialog = rateDialog(screen);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void shareOffersTheAppNameAndStoreLinkAsText() {
        for (Activity screen : screens()) {
            screen.findViewById(R.id.iv_share_to).performClick();
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the actual send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains(screen.getString(R.string.app_name)));
            assertTrue(text, text.contains("details?id=com.ralsatec.ledbanner"));
        }
    }

    @Test
    public void eachScreenAsksForOneBannerAndItsAreaStaysEmptyOnNoFill() {
        List<Class<? extends Activity>> pickers = Arrays.asList(SelectTextColorActivity.class, SelectBackgroundColorActivity.class);
        for (int n = 0; n < 3; n++) {
            // Cleared so that only this screen's ad log lines are counted.
            ShadowLog.clear();
            // n = 0 is the settings screen; 1 and 2 are the pickers.
            Activity screen = n == 0 ? App.startSettings() : Robolectric.buildActivity(pickers.get(n - 1)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LinearLayout area = screen.findViewById(R.id.ll_adview);
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("APP_AdsManager");
            // Exactly two lines: the request for the ll_adview container, then its failure with
            // code 3.
            assertEquals(2, logs.size());
            assertEquals("loadBanner: container=" + R.id.ll_adview, logs.get(0).msg);
            assertEquals("onAdFailedToLoad: container=" + R.id.ll_adview + " error=3", logs.get(1).msg);
            // After the failure the area holds no view and is GONE.
            assertEquals(0, area.getChildCount());
            assertEquals(View.GONE, area.getVisibility());
        }
    }

    @Test
    public void anEqualKeyReplacesTheOldLayoutListener() {
        // Built but not created, so a listener can be registered before onCreate runs.
        ActivityController<LedActivity> controller = Robolectric.buildActivity(LedActivity.class);
        LedActivity led = controller.get();
        led.adContainer = new LinearLayout(RuntimeEnvironment.getApplication());
        ListenerKey key = new ListenerKey(14, led);
        AdLayoutListener old = new AdLayoutListener(led, key);
        // Pre-registers a listener in the shared static map under key (14, led); the registration
        // during create must replace it.
        AdLayoutListener.listeners.put(key, old);
        controller.create();
        // create starts the preview timer, so it is cancelled here.
        led.animationTimer.cancel();
        // The replaced listener has its callback cleared.
        assertNull(old.callback);
        // A fresh key with the same number and activity finds the new entry, so keys compare by
        // value.
        AdLayoutListener current = (AdLayoutListener) AdLayoutListener.listeners.get(new ListenerKey(14, led));
        assertNotSame(old, current);
        assertNotNull(current.callback);
        assertEquals(led.findViewById(R.id.ll_adview), current.observedView);
        assertFalse(new ListenerKey(14, led).equals(new ListenerKey(13, led)));
    }
}
