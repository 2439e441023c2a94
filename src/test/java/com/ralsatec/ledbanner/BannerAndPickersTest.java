/*
 * Drives the full-screen banner one frame at a time and checks scrolling, wrapping, blinking,
 * teardown and the exit when no config is given. The refresh timer is cancelled, so a frame is
 * drawn only when drawDisplay is called. Native graphics mode makes the drawing produce real
 * pixels, which the tests count by exact colour. The last test opens both colour pickers, compares
 * each swatch's drawn centre with its colour resource and checks the tag that a tap returns.
 */
package com.ralsatec.ledbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.Timer;
import java.util.TimerTask;

import model.LedConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerAndPickersTest {
    /**
     * Both colours are opaque; text is counted as RED pixels and the background as BLACK ones.
     */
    private static final int RED = 0xffff0000;
    private static final int BLACK = 0xff000000;

    private static LedCanvasActivity banner(Intent intent) {
        LedCanvasActivity banner = Robolectric.buildActivity(LedCanvasActivity.class, intent).setup().get();
        // refreshTimer stays null when the intent has no config, so the cancel is guarded.
        if (banner.refreshTimer != null) banner.refreshTimer.cancel();
        return banner;
    }

    /** A banner of text at 80 px, with no visible marks. */
    private static LedCanvasActivity banner(String text, boolean blink, boolean moveLeft, int speed, int blinkSpeed) {
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        LedConfig config = new LedConfig(text, BLACK, RED, 0, blink, moveLeft, speed, blinkSpeed, 80, height, 80);
        return banner(new Intent(RuntimeEnvironment.getApplication(), LedCanvasActivity.class).putExtra("LED_VALUE", config));
    }

    /**
     * Draws one frame synchronously; each call also moves moveX by one speed step, which the tests
     * below rely on.
     */
    private static int[] frame(LedCanvasActivity banner) {
        banner.drawDisplay(banner.displayView);
        return App.pixels(banner.bitmap);
    }

    @Test
    public void goOpensTheBannerWithTheTypedTextInItsColoursAndATapClosesIt() throws Exception {
        LedActivity led = App.startSettings();
        ((android.widget.EditText) led.findViewById(R.id.et_sett_input_text)).setText("BANNER");
        // Drawing a preview frame before go measures the text, so the config that go sends carries
        // a text height.
        led.sampleImageView.performClick();
        led.goButton.performClick();
        LedCanvasActivity banner = Robolectric.buildActivity(LedCanvasActivity.class,
                shadowOf(led).getNextStartedActivity()).setup().get();
        // Waits up to about 2 s (200 × 10 ms) for the first frame, draining the main looper on
        // each pass.
        for (int i = 0; i < 200 && banner.bitmap == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With the timer stopped here, moveX changes only in frame() below.
        banner.refreshTimer.cancel();
        assertEquals(android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                banner.getWindow().getInsetsController().getSystemBarsBehavior());
        assertEquals("BANNER", banner.ledValue.text);
        assertTrue(App.count(banner.bitmap, led.textColor) > 0);
        assertTrue(App.count(banner.bitmap, led.backColor) > 0);
        int x = banner.moveX;
        frame(banner);
        // One frame lowers moveX by exactly the speed chosen on the settings screen.
        assertEquals(x - led.scrollSpeed, banner.moveX);

        banner.findViewById(R.id.tv_led_canvas_start).performClick();
        assertTrue(banner.isFinishing());
    }

    @Test
    public void eachFrameMovesTheTextBySpeedAcrossTheWrapInBothDirections() {
        for (boolean left : new boolean[] {true, false}) {
            int speed = 10;
            LedCanvasActivity banner = banner("WIDE", false, left, speed, 2);
            int width = banner.displayView.getWidth();
            frame(banner);
            // Moving left, the second copy reaches two steps past the edge just as it takes over.
            if (left) banner.moveX = 2 * speed - banner.textBoundsRect.width() - banner.textGap;
            int[] previous = frame(banner);
            assertTrue(App.count(banner.bitmap, BLACK) > 0);
            int wraps = 0;
            int textFrames = 0;
            for (int n = 0; n < 120; n++) {
                int before = banner.moveX;
                int[] current = frame(banner);
                // Outside a wrap, moveX changes by exactly speed each frame; a smaller drop when
                // moving left, or a smaller rise when moving right, means it jumped back.
                if (left ? banner.moveX > before - speed : banner.moveX < before + speed) wraps++;
                if (App.count(banner.bitmap, RED) > 0) textFrames++;
                // A copy is drawn from about two steps before it enters, so the edges may differ.
                for (int i = 0; i < current.length; i++) {
                    int x = i % width;
                    // Moving left at speed 10, the pixel now at column 30 must match column 40 of
                    // the previous frame.
                    int from = left ? x + speed : x - speed;
                    // Skips 2 × speed columns at each edge, which is 20 px each at speed 10.
                    if (x >= 2 * speed && x < width - 2 * speed) {
                        // i − x is the start of the row, so this reads the same row at column
                        // from.
                        assertEquals("frame " + n + " x " + x, previous[i - x + from], current[i]);
                    }
                }
                previous = current;
            }
            // Over 120 frames both a wrap and frames with text must occur, so an empty screen
            // cannot pass the motion check on its own.
            assertTrue(wraps > 0);
            assertTrue(textFrames > 0);
        }
    }

    @Test
    public void blinkOffFramesDrawNoText() {
        // A blink period of 0 alternates every frame: text, then no text, then text.
        LedCanvasActivity banner = banner("BLINK", true, true, 1, 0);
        frame(banner);
        int on = App.count(banner.bitmap, RED);
        frame(banner);
        assertTrue(on > 0);
        assertEquals(0, App.count(banner.bitmap, RED));
        // The off frame still paints the background.
        assertTrue(App.count(banner.bitmap, BLACK) > 0);
        frame(banner);
        assertTrue(App.count(banner.bitmap, RED) > 0);
    }

    @Test
    public void bothAnimatedScreensStopTheirTimerWhenDestroyed() {
        LedConfig config = new LedConfig("STOP", BLACK, RED, 0, false, true, 10, 2, 80, 800, 80);
        ActivityController<?>[] screens = {Robolectric.buildActivity(LedActivity.class).setup(),
                Robolectric.buildActivity(LedCanvasActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        LedCanvasActivity.class).putExtra("LED_VALUE", config)).setup()};
        for (ActivityController<?> screen : screens) {
            Object activity = screen.get();
            Timer timer = activity instanceof LedActivity ? ((LedActivity) activity).animationTimer
                    : ((LedCanvasActivity) activity).refreshTimer;
            // A cancelled java.util.Timer throws IllegalStateException on schedule, so the
            // assertion below shows the timer was cancelled during teardown.
            screen.pause().stop().destroy();
            assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                public void run() {}
            }, 1));
        }
    }

    @Test
    public void withoutAConfigTheBannerFinishesAtOnce() {
        LedCanvasActivity banner = banner(new Intent(RuntimeEnvironment.getApplication(), LedCanvasActivity.class));
        assertTrue(banner.isFinishing());
        assertNull(banner.refreshTimer);
    }

    @Test
    public void eachPickerShowsItsColoursAndReturnsTheTappedTag() {
        // Each row holds the picker class, the result extra key and the colour resource prefix.
        Object[][] pickers = {{SelectTextColorActivity.class, "SELECT_TEXT_COLOR", "text_"},
                {SelectBackgroundColorActivity.class, "SELECT_BACKGROUND_COLOR", "back_"}};
        for (Object[] picker : pickers) {
            Activity shown = Robolectric.buildActivity((Class<? extends Activity>) picker[0]).setup().get();
            Toolbar toolbar = shown.findViewById(R.id.tb_toolbar);
            assertEquals(shown.getString(R.string.app_name), toolbar.getTitle().toString());
            View root = shown.getWindow().getDecorView();
            // Swatches are tagged "0" to "34", and each tag maps to a colour resource named by the
            // prefix plus two digits, e.g. tag 7 to text_07.
            for (int id = 0; id < 35; id++) {
                int color = shown.getResources().getIdentifier(picker[2] + String.format("%02d", id), "color", shown.getPackageName());
                View view = root.findViewWithTag(Integer.toString(id));
                // The swatch is drawn on its own, and its centre pixel is compared with the colour
                // resource.
                Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(drawn));
                assertEquals(picker[2] + "" + id, shown.getColor(color), drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2));
            }
            // Tapping swatch 23 finishes the picker with RESULT_OK and returns the tag as a string
            // under the picker's key.
            root.findViewWithTag("23").performClick();
            assertTrue(shown.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
            assertEquals("23", shadowOf(shown).getResultIntent().getStringExtra((String) picker[1]));
        }
    }
}
