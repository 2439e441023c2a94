/*
 * Exercises the settings screen and its preview, with each test on a fresh activity from
 * App.startSettings and the preview timer stopped. frame() draws one preview frame by clicking the
 * preview image, and each frame moves scrollX by one speed step, toward negative values by
 * default. The tests check the fitted font size and the limits and icons of the font, speed and
 * blink steppers. They also check the scroll's direction and wrap, the colour pickers' round trip
 * through activity results, and the config that go sends to the banner.
 */
package com.ralsatec.ledbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import common.LogTags;

import model.LedConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ui.listeners.UiRefreshTimerTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LedActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own settings screen.
     */
    private final LedActivity led = App.startSettings();

    private void frame() {
        // One click draws one frame and advances scrollX by scrollSpeed, as the scroll tests
        // assert.
        led.sampleImageView.performClick();
    }

    private int textPixels() {
        return App.count(led.displayBitmap, led.textColor);
    }

    private static int image(ImageView view) {
        // The drawable's source resource id tells which icon state is shown.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String label(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    private void press(View view, int times) {
        for (int i = 0; i < times; i++) view.performClick();
    }

    /**
     * Replays what a finger drag delivers: a progress change flagged as from the user, then the
     * end of tracking.
     */
    private void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void typedTextIsWhatThePreviewDraws() {
        EditText input = led.findViewById(R.id.et_sett_input_text);
        input.setText("");
        frame();
        assertEquals(0, textPixels());
        input.setText("HELLO");
        // Typing updates inputText at once, before any frame is drawn.
        assertEquals("HELLO", led.inputText);
        frame();
        assertTrue(textPixels() > 0);
    }

    @Test
    public void previewFitsItsFontOnceAndFollowsTheTimerAndResume() throws Exception {
        int height = led.sampleImageView.getHeight();
        String reference = led.getString(R.string.display_text);
        // Runs one refresh task on a plain thread; the loop waits up to about 2 s for the first
        // frame, draining the main looper on each pass.
        new Thread(new UiRefreshTimerTask(led, 0)).start();
        for (int i = 0; i < 200 && led.displayBitmap == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first frame fits the font and shows the fitted size in the label.
        int fit = Integer.parseInt(label(led.fontSizeValue));
        assertEquals(LogTags.fitTextSize(height, led.fitMargin, reference), fit);
        Paint paint = new Paint();
        Rect bounds = new Rect();
        paint.setTextSize(fit);
        paint.getTextBounds(reference, 0, reference.length(), bounds);
        // Fitted means the largest size at which the reference text is at most height − fitMargin
        // tall: fit passes this check and fit + 1 fails the next one.
        assertTrue(bounds.height() <= height - led.fitMargin);
        paint.setTextSize(fit + 1);
        paint.getTextBounds(reference, 0, reference.length(), bounds);
        assertTrue(bounds.height() > height - led.fitMargin);
        // The cap is 10 % above the fit, truncated: a fit of 95 gives (int) 104.5 = 104.
        assertEquals((int) (fit * 1.1), LedActivity.maxFontSize);
        // This is one frame from a start of 0, moving left.
        assertEquals(-led.scrollSpeed, led.scrollX);
        assertTrue(textPixels() > 0);

        // A pause and resume marks the preview for redraw, yet the redrawn frame shows the same
        // fitted size.
        App.settings.pause().resume();
        assertTrue(led.needsRedraw);
        frame();
        assertEquals(Integer.toString(fit), label(led.fontSizeValue));
    }

    @Test
    public void fontSizeStepsByFiveWithinFiftyAndTheCap() {
        frame();
        int max = LedActivity.maxFontSize;
        // Twenty presses of 5 each drive the size down to the floor of 50, where the minus icon
        // switches to its off image.
        press(led.fontMinusButton, 20);
        assertEquals("50", label(led.fontSizeValue));
        assertEquals(50, led.textSize);
        assertEquals(R.drawable.ic_icon_minus_x30_off, image(led.fontMinusButton));
        assertEquals(R.drawable.ic_icon_plus_x30, image(led.fontPlusButton));
        led.fontPlusButton.performClick();
        assertEquals("55", label(led.fontSizeValue));
        assertEquals(R.drawable.ic_icon_minus_x30, image(led.fontMinusButton));
        // Twenty more steps stop at maxFontSize, which the label shows and which turns the plus
        // icon off.
        press(led.fontPlusButton, 20);
        assertEquals(Integer.toString(max), label(led.fontSizeValue));
        assertEquals(R.drawable.ic_icon_plus_x30_off, image(led.fontPlusButton));
        assertEquals(R.drawable.ic_icon_minus_x30, image(led.fontMinusButton));
        assertTrue(led.needsRedraw);

        // The seek bar sets any value, not just steps of 5, and the next frame's text paint uses
        // it.
        release(led.fontSizeSeekBar, 70);
        assertEquals("70", label(led.fontSizeValue));
        assertEquals(70, led.textSize);
        frame();
        assertEquals(70f, led.textPaint.getTextSize(), 0f);
    }

    @Test
    public void movingSpeedStepsWithinTwoAndHundredAndMovesThePreviewThatFar() {
        frame();
        // Thirty presses reach the floor of 2.
        press(led.moveMinusButton, 30);
        assertEquals("2", label(led.movingSpeedValue));
        assertEquals(R.drawable.ic_icon_minus_x30_off, image(led.moveMinusButton));
        int x = led.scrollX;
        frame();
        assertEquals(x - 2, led.scrollX);
        led.movePlusButton.performClick();
        frame();
        // A frame at speed 2 moves 2; one plus press makes the speed 3, so the next frame moves 3,
        // for 5 in total.
        assertEquals(x - 5, led.scrollX);

        // The seek bar reaches the cap of 100, where the plus icon turns off and further presses
        // leave the speed at 100.
        release(led.movingSpeedSeekBar, 100);
        assertEquals(100, led.scrollSpeed);
        assertEquals(R.drawable.ic_icon_plus_x30_off, image(led.movePlusButton));
        led.movePlusButton.performClick();
        assertEquals("100", label(led.movingSpeedValue));
    }

    @Test
    public void blinkTogglesAndItsSpeedSetsThePeriodAndTheOffFrames() {
        assertFalse(led.isBlink);
        assertEquals(R.drawable.ic_icon_blink_x30_off, image(led.blinkToggleButton));
        // The plus icon shows its off image while blink is off.
        assertEquals(R.drawable.ic_icon_plus_x30_off, image(led.blinkPlusButton));
        led.blinkToggleButton.performClick();
        assertTrue(led.isBlink);
        assertEquals(R.drawable.ic_icon_blink_x30_on, image(led.blinkToggleButton));
        // blinkPeriod = 5 − blink speed: presses up to speeds 3, 4 and 5 give periods 2, 1 and 0.
        for (int speed = 3; speed <= 5; speed++) {
            led.blinkPlusButton.performClick();
            assertEquals(5 - speed, led.blinkPeriod);
        }
        led.blinkPlusButton.performClick();
        assertEquals("5", label(led.blinkSpeedValue));
        assertEquals(R.drawable.ic_icon_plus_x30_off, image(led.blinkPlusButton));

        frame();
        int first = textPixels();
        frame();
        int second = textPixels();
        // At period 0 text is drawn on every other frame, so exactly one of the two counts is
        // zero.
        assertTrue(first == 0 ^ second == 0);

        // Six presses from 5 stop at the floor of 1, giving period 5 − 1 = 4.
        press(led.blinkMinusButton, 6);
        assertEquals("1", label(led.blinkSpeedValue));
        assertEquals(4, led.blinkPeriod);
        assertEquals(R.drawable.ic_icon_minus_x30_off, image(led.blinkMinusButton));
    }

    @Test
    public void directionButtonsSetTheDirectionAndRestartTheScroll() {
        frame();
        frame();
        assertEquals(-2 * led.scrollSpeed, led.scrollX);
        led.goRightButton.performClick();
        assertFalse(led.moveLeft);
        frame();
        int fullWidth = led.textBounds.width() + 2 * led.textPadding;
        // The right-moving start is view width − (text width + 2 × padding) − gap; e.g. 1000 −
        // (300 + 20) − 40 = 640, so the first frame puts scrollX at 640 + speed.
        int start = led.sampleImageView.getWidth() - fullWidth - led.textGap;
        assertEquals(start + led.scrollSpeed, led.scrollX);
        frame();
        assertEquals(start + 2 * led.scrollSpeed, led.scrollX);
        led.goLeftButton.performClick();
        assertTrue(led.moveLeft);
        frame();
        // Going left restarts at 0, so one frame gives −speed.
        assertEquals(-led.scrollSpeed, led.scrollX);
    }

    @Test
    public void theScrollWrapsWithTheTextShownInBothDirections() {
        ((EditText) led.findViewById(R.id.et_sett_input_text)).setText("HELLO");
        frame();
        // Moving left, the trailing copy stays drawn two steps past the edge, where it takes over.
        led.scrollX = -led.textBounds.width() - led.textGap;
        frame();
        assertTrue(textPixels() > 0);
        frame();
        assertTrue(textPixels() > 0);
        // Moving right, the text comes back after it has left the view.
        led.goRightButton.performClick();
        // Only frames from the 200th on are counted, so the text must reappear late in the run.
        int shown = 0;
        for (int n = 0; n < 300; n++) {
            frame();
            if (n >= 200 && textPixels() > 0) shown++;
        }
        assertTrue(shown > 0);
    }

    /**
     * Clicks the opener, checks which picker its intent names, builds that picker from the same
     * intent and taps a swatch, then hands the picker's result back to the settings screen as its
     * activity result.
     */
    private Intent pick(View opener, Class<? extends Activity> picker, String tag) {
        opener.performClick();
        Intent sent = shadowOf(led).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), sent.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(picker, sent).setup().get();
        shown.getWindow().getDecorView().findViewWithTag(tag).performClick();
        assertTrue(shown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        shadowOf(led).receiveResult(sent, Activity.RESULT_OK, shadowOf(shown).getResultIntent());
        return shadowOf(shown).getResultIntent();
    }

    @Test
    public void textColourChoiceReachesThePreview() {
        // Tag 7 maps to colour text_07 and icon ic_color_t_07.
        Intent result = pick(led.textColorIcon, SelectTextColorActivity.class, "7");
        assertEquals("7", result.getStringExtra("SELECT_TEXT_COLOR"));
        assertEquals(led.getColor(R.color.text_07), led.textColor);
        assertEquals(R.drawable.ic_color_t_07, image(led.textColorIcon));
        frame();
        assertTrue(textPixels() > 0);

        // The colour button opens the same text picker as the icon.
        led.textColorButton.performClick();
        Intent sent = shadowOf(led).getNextStartedActivityForResult().intent;
        assertEquals(SelectTextColorActivity.class.getName(), sent.getComponent().getClassName());
        // Tag 35, one past the swatches 0–34, leaves the colour at text_00 with its icon.
        shadowOf(led).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("SELECT_TEXT_COLOR", "35"));
        assertEquals(led.getColor(R.color.text_00), led.textColor);
        assertEquals(R.drawable.ic_color_t_00, image(led.textColorIcon));
        // A cancelled result with no data leaves the colour as it was.
        shadowOf(led).receiveResult(sent, Activity.RESULT_CANCELED, null);
        assertEquals(led.getColor(R.color.text_00), led.textColor);
    }

    @Test
    public void backgroundColourChoiceReachesThePreview() {
        Intent result = pick(led.backColorButton, SelectBackgroundColorActivity.class, "12");
        assertEquals("12", result.getStringExtra("SELECT_BACKGROUND_COLOR"));
        int back = led.getColor(R.color.back_12);
        assertEquals(back, led.backColor);
        // The mark paint takes the background colour too.
        assertEquals(back, led.markPaint.getColor());
        assertEquals(R.drawable.ic_color_b_12, image(led.backColorIcon));
        frame();
        assertTrue(App.count(led.displayBitmap, back) > 0);

        led.backColorIcon.performClick();
        Intent sent = shadowOf(led).getNextStartedActivityForResult().intent;
        shadowOf(led).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("SELECT_BACKGROUND_COLOR", "0"));
        assertEquals(led.getColor(R.color.back_00), led.backColor);
        assertEquals(R.drawable.ic_color_b_00, image(led.backColorIcon));
    }

    @Test
    public void goStartsTheBannerWithTheCurrentSettings() {
        ((EditText) led.findViewById(R.id.et_sett_input_text)).setText("GO TEXT");
        led.blinkToggleButton.performClick();
        led.goRightButton.performClick();
        frame();
        led.goButton.performClick();
        Intent started = shadowOf(led).getNextStartedActivity();
        assertEquals(LedCanvasActivity.class.getName(), started.getComponent().getClassName());
        LedConfig config = (LedConfig) started.getSerializableExtra("LED_VALUE");
        assertEquals("GO TEXT", config.text);
        assertEquals(led.textColor, config.textColor);
        assertEquals(led.backColor, config.backgroundColor);
        assertEquals(led.markColor, config.markColor);
        assertTrue(config.blink);
        assertFalse(config.moveLeft);
        assertEquals(led.scrollSpeed, config.speed);
        assertEquals(led.blinkPeriod, config.blinkSpeed);
        assertEquals(led.textSize, config.fontSize);
        // displayHeight is the preview's height, and textHeight is the height measured in the
        // frame drawn above, so it is not 0.
        assertEquals(led.sampleImageView.getHeight(), config.displayHeight);
        assertEquals(led.textBounds.height(), config.textHeight);
        assertNotEquals(0, config.textHeight);
    }
}
