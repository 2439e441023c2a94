/*
 * Runs a scrolling LED-style text banner on a bitmap shown in sampleImageView. onCreate wires the
 * views, click, seek bar and text listeners, the ad manager, and a Timer that runs
 * UiRefreshTimerTask every 100 ms. Each drawDisplay call paints one frame: it moves the text by
 * scrollSpeed, draws a second copy so the loop looks endless, applies the blink phase and overlays
 * a stripe grid. The static setters step a value, write it back into its TextView, seek bar and
 * field, and call updateControls. Those TextViews hold the current numbers and are parsed as
 * integers, so they must always contain integer text. Setters that change how the text is measured
 * or placed raise needsRedraw, and the next frame rebuilds the bitmap and restarts the scroll.
 */
package com.ralsatec.ledbanner;

import compat.SeekBarApi26;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import app.ui.BaseLedActivity;
import app.ui.TextColorResultCallback;
import app.ui.ContentWrapper;

import callbacks.ListenerKey;

import androidx.core.content.res.ResourcesCompat;

import com.ralsatec.ui.MyImageView;
import com.ralsatec.ui.MyPictureButton;

import common.AdLayoutListener;
import common.AdsManager;
import common.LogTags;
import common.ResourceHelper;

import config.AppConfig;

import consent.ConsentCallback;

import helpers.SeekBarApi24;

import requests.PendingRequest;

import java.util.HashMap;
import java.util.Timer;

import ui.listeners.InputTextWatcher;
import ui.listeners.LedActivityClickListener;
import ui.listeners.LedSeekBarListener;
import ui.listeners.UiRefreshRunnable;
import ui.listeners.UiRefreshTimerTask;

import windowbars.WindowBarsControllerLegacy;
import windowbars.WindowBarsControllerO;
import windowbars.WindowBarsControllerR;

public class LedActivity extends BaseLedActivity {
    /**
     * Set to this in onCreate and passed wherever a context or the activity is needed.
     */
    public LedActivity host = null;
    public PendingRequest pendingRequest = null;
    public AdsManager adsManager;
    public LinearLayout adContainer = null;
    public Toolbar toolbar = null;
    public SeekBar movingSpeedSeekBar = null;
    public SeekBar fontSizeSeekBar = null;
    public TextView movingSpeedValue = null;
    public TextView fontSizeValue = null;
    public TextView blinkSpeedValue = null;
    public MyPictureButton textColorButton = null;
    public MyPictureButton backColorButton = null;
    public MyPictureButton goButton = null;
    public ImageView textColorIcon = null;
    public ImageView backColorIcon = null;

    //for building Display
    public int textColor, backColor, markColor;

    //for drawing
    public Bitmap displayBitmap;
    /**
     * Wraps displayBitmap; the rebuild branch of drawDisplay replaces both together.
     */
    public Canvas displayCanvas;
    /**
     * Its colour is set to backColor in onCreate, and it fills the stripes drawn into markBitmap.
     */
    public final Paint markPaint = new Paint();
    /**
     * Its size and colour are set in the rebuild branch of drawDisplay before the text is
     * measured.
     */
    public final Paint textPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
    /**
     * One Rect reused for every stripe, so the grid loops allocate nothing.
     */
    public final Rect markRect = new Rect();
    /**
     * Filled by getTextBounds on rebuild; its width drives the wrap-around and its centerY the
     * vertical centering on every frame.
     */
    public final Rect textBounds = new Rect();

    /**
     * An 8 px stripe followed by a 20 px gap gives a 28 px period, e.g. vertical stripes at x 0-8,
     * 28-36, 56-64.
     */
    public final int markStripeWidth = 8;
    public final int markSpacingX = 20;
    public final int markStripeHeight = 8;
    public final int markSpacingY = 20;

    // space between the two same texts
    public final int textGap = 500;
    /**
     * Default size, replaced by the auto-fitted size when the font value reads -1, or by
     * setFontSize.
     */
    public int textSize = 90;
    /**
     * Written from the view height on every frame.
     */
    public int displayHeight = -1;
    public final int fitMargin = 80;
    /**
     * Added on both sides of the text when checking overflow, so fullWidth = text width + 40.
     */
    public final int textPadding = 20;
    /**
     * True when the padded text is at least as wide as the view; it is only assigned in the
     * rebuild branch.
     */
    public boolean textOverflows = false;
    /**
     * Starting x of the first text copy, shifted by scrollSpeed on every frame and jumped back
     * when a loop ends.
     */
    public int scrollX = 0;
    /**
     * Pixels moved per frame; setMovingSpeed keeps it within 2..100.
     */
    public int scrollSpeed = 15;
    public ImageView sampleImageView = null;
    public String inputText = "";
    /**
     * Starts true so the first frame builds the bitmap and measures the text.
     */
    public boolean needsRedraw = true;
    //view buttons
    public MyImageView movePlusButton = null;
    public MyImageView moveMinusButton = null;
    public MyImageView fontPlusButton = null;
    public MyImageView fontMinusButton = null;
    public MyImageView blinkPlusButton = null;
    public MyImageView blinkMinusButton = null;
    public MyImageView blinkToggleButton = null;
    public MyImageView goLeftButton = null;
    public MyImageView goRightButton = null;
    public boolean moveLeft = true;
    /**
     * Starts true, but onCreate calls toggleBlink once, so blinking begins switched off.
     */
    public boolean isBlink = true;
    /**
     * Current blink phase; text is drawn only when blinking is off or this is true.
     */
    public boolean blinkOn = true;
    /**
     * setBlinkSpeed sets it to 5 - speed, giving 0..4 frames between phase flips.
     */
    public int blinkPeriod = 2;
    public int blinkCounter = 0;
    public Timer animationTimer;
    // Bitmap and Canvas to draw mark on markCanvas
    public Bitmap markBitmap = null;
    public Canvas markCanvas = null;
    /**
     * Created with markColor when the grid is first built and used to composite markBitmap onto
     * each frame.
     */
    public Paint markBitmapPaint = null;
    /**
     * Static, so every instance shares it and a lowered value remains for later instances; it
     * starts at 400 and becomes 110% of the fitted size after auto-fit.
     */
    public static int maxFontSize = 400;

    /**
     * Registered while the activity is constructed, before it starts, as the result registry
     * requires. The getAndIncrement key gives each launcher its own request key.
     */
    public final ActivityResultLauncher textColorLauncher = resultRegistry.register(
            "activity_rq#" + nextRequestCode.getAndIncrement(), this, new ActivityResultContracts.StartActivityForResult(), new TextColorResultCallback(this));

    public final ActivityResultLauncher backColorLauncher = resultRegistry.register(
            "activity_rq#" + nextRequestCode.getAndIncrement(), this, new ActivityResultContracts.StartActivityForResult(), new ContentWrapper(10, this));

    /**
     * Parses the current size from fontSizeValue and steps it by 5, clamped to 50..maxFontSize.
     * With maxFontSize 400: 397 plus gives 400; 53 minus gives 50.
     */
    public static void setFontSize(LedActivity activity, boolean isPlus) {
        Log.d("APP_LedActivity", "setFontSize: isIncrease=" + isPlus);
        int fontSize = Integer.parseInt(activity.fontSizeValue.getText().toString().trim());
        if (isPlus) {
            // up
            if (fontSize < maxFontSize) {
                // Steps by 5 only while that stays under the limit, otherwise snaps to the limit,
                // so a value such as 398 cannot pass 400.
                if (fontSize < (maxFontSize - 5)) fontSize = fontSize + 5;
                else fontSize = maxFontSize;
            }

        } else {
            // down, not below 50
            if (fontSize > 50) {
                if (fontSize > 55) fontSize = fontSize - 5;
                else fontSize = 50;
            }
        }
        // On API 24 and later the helper sets the progress; older versions use plain setProgress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            SeekBarApi24.setProgress(activity.fontSizeSeekBar, fontSize);
        else activity.fontSizeSeekBar.setProgress(fontSize);

        activity.fontSizeValue.setText(Integer.toString(fontSize));
        activity.textSize = fontSize;

        // The text must be measured again at the new size, so the next frame rebuilds.
        activity.updateControls();
        activity.needsRedraw = true;
    }

    /**
     * Steps the speed by 1 within 2..100. No rebuild is needed because the speed only changes the
     * per-frame shift.
     */
    public static void setMovingSpeed(LedActivity activity, boolean isPlus) {
        Log.d("APP_LedActivity", "setMovingSpeed: isIncrease=" + isPlus);
        int progress = Integer.parseInt(activity.movingSpeedValue.getText().toString().trim());
        if (isPlus) {
            if (progress < 100) progress = progress + 1;
        } else {
            if (progress > 2) progress = progress - 1;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            SeekBarApi24.setProgress(activity.movingSpeedSeekBar, progress);
        else activity.movingSpeedSeekBar.setProgress(progress);

        activity.movingSpeedValue.setText(Integer.toString(progress));
        activity.scrollSpeed = progress;
        activity.updateControls();
    }

    /**
     * Steps the blink speed within 1..5 and stores it only in the TextView and in blinkPeriod.
     */
    public static void setBlinkSpeed(LedActivity activity, boolean isPlus) {
        Log.d("APP_LedActivity", "setBlinkSpeed: isIncrease=" + isPlus);
        int progress = Integer.parseInt(activity.blinkSpeedValue.getText().toString().trim());
        if (isPlus) {
            // up
            if (progress < 5) progress = progress + 1;
        } else {
            // down
            if (progress > 1) progress = progress - 1;
        }
        activity.blinkSpeedValue.setText(Integer.toString(progress));

        activity.blinkPeriod = 5 - progress;  // 0 ~ 4
        activity.updateControls();
    }

    /**
     * Raises needsRedraw so scrollX restarts from the starting edge for the new direction.
     */
    public static void setMoveLeftRight(LedActivity activity, boolean isLeft) {
        Log.d("APP_LedActivity", "setMoveLeftRight: isMoveLeft=" + isLeft);
        if (isLeft) {
            activity.moveLeft = true;
        } else {
            activity.moveLeft = false;
        }
        activity.needsRedraw = true;
    }

    /**
     * Draws one frame into displayBitmap, sized to the view v. The rebuild branch runs only while
     * needsRedraw is set; every other call reuses the bitmap and the measured bounds.
     */
    public void drawDisplay(final View v) {
        final int vWidth = v.getWidth();
        final int vHeight = v.getHeight();
        final int vCenter = vWidth / 2;
        final int vMiddle = vHeight / 2;
        displayHeight = vHeight;

        if (needsRedraw) {
            needsRedraw = false;
            Log.d("APP_LedActivity", "drawDisplay() init" );
            displayBitmap = Bitmap.createBitmap(vWidth, vHeight, Bitmap.Config.ARGB_8888);
            sampleImageView.setImageBitmap(displayBitmap);
            displayCanvas = new Canvas(displayBitmap);

            // onCreate writes -1 as a marker, so auto-fit runs once; afterwards the field holds a
            // real size. A fitted size of 200 gives maxFontSize 220.
            if (Integer.parseInt(fontSizeValue.getText().toString().trim()) == -1) {
                // auto caculate text size config
                String txtRef = getString(R.string.display_text);
                textSize = LogTags.fitTextSize(vHeight, fitMargin, txtRef);
                fontSizeValue.setText(Integer.toString(textSize));
                maxFontSize = (int) (textSize * 1.1);  // 1.1 = 110%
                fontSizeSeekBar.setMax(maxFontSize);
                fontSizeSeekBar.setProgress(textSize);
            }
            Log.d("APP_LedActivity", "drawDisplay() init  textSize=" + textSize );

            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            textPaint.getTextBounds(inputText, 0, inputText.length(), textBounds);
            // Example: text width 600 plus 2 × 20 padding gives 640, which is under a 1080 px
            // view, so textOverflows is false.
            int fullWidth = textBounds.width() + 2 * textPadding;
            if (fullWidth < vWidth) textOverflows = false;
            else textOverflows = true;
            // Moving right starts at vWidth - fullWidth - textGap, e.g. 1080 - 640 - 500 = -60.
            if (moveLeft) scrollX = 0; // Start at left edge first
            else scrollX = vWidth - fullWidth - textGap;  // Start at right edge first
            updateControls();
        }
        // Clear old text
        displayCanvas.drawColor(backColor);
        // Move text
        if(moveLeft == true) scrollX -= scrollSpeed;
        else scrollX += scrollSpeed;

        int x = scrollX;
        // Subtracting the bounds' centerY centers the glyphs: height 400 with bounds top -70 and
        // bottom 10 gives centerY -30, so the baseline y is 230.
        int y = vMiddle - textBounds.centerY();
        if(!isBlink || blinkOn) displayCanvas.drawText(inputText, x, y, textPaint);

        int w = textBounds.width();
        int h = textBounds.height();

        if (moveLeft) {
            // Moving left, a second copy trails the first by w + textGap and is drawn only while
            // some of it is near or inside the view. Example: w = 300, x = -200 puts the copy at
            // 600.
            if ((x + w + textGap + w + 2*scrollSpeed) > 0  &&  (x + w + textGap + scrollSpeed) < vWidth){
                if(!isBlink || blinkOn) displayCanvas.drawText(inputText, (x + w + textGap), y, textPaint);
            }
            // Once the first copy and its gap are more than one step past the left edge, scrollX
            // jumps to the second copy's spot. With w 300, x -820 becomes -20, so the loop
            // continues seamlessly.
            if (((x + w + textGap) + scrollSpeed) < 0) {
                Log.d("APP_LedActivity", "drawText2_3: restart again. moveX old=" + x);
                scrollX = x + w + textGap;
                Log.d("APP_LedActivity", "drawText2_3: restart again. moveX new=" + scrollX);
                Log.d("APP_LedActivity", "================================================");
            }
        } else {
            // The trailing copy sits w + textGap to the left of scrollX and is drawn once it nears
            // the left edge.
            if ((scrollX + textGap + 2*scrollSpeed) > 0){
                if(!isBlink || blinkOn)
                    displayCanvas.drawText(inputText, scrollX - w - textGap, y, textPaint);
            }
            // Once the first copy stands textGap past the right edge, scrollX jumps back to where
            // the trailing copy stands, so the loop repeats with no visible jump.
            if ((scrollX - textGap + 2*scrollSpeed) > vWidth) scrollX = scrollX - w - textGap;
        }

        // The counter is checked before it is incremented. For a period of 1 or more the phase
        // flips every blinkPeriod frames; period 0 flips every frame, the same as 1.
        if (blinkCounter >= blinkPeriod) {
            blinkCounter = 0;
            blinkOn = !blinkOn;
        }
        blinkCounter++;

        // drawMarkOnTop
        if (this.markBitmap == null) {
            Log.d("APP_LedActivity", "drawMarkOnTop2: init" );
            // The grid is built only on the first frame and kept afterwards, with the view size of
            // that first frame.
            this.markBitmap = Bitmap.createBitmap(vWidth, vHeight, Bitmap.Config.ARGB_8888);
            this.markCanvas = new Canvas(this.markBitmap);
            this.markBitmapPaint = new Paint();
            this.markBitmapPaint.setColor(markColor);   // only use once
            // 수직선.
            int left = 0, right = markStripeWidth;
            // Places stripes while the right edge stays inside the view; width 100 gives stripes
            // ending at 8, 36, 64 and 92, and 120 stops the loop.
            while (right < vWidth) {
                Log.d("APP_LedActivity", "drawMarkOnTop2  while(right < vWidth): right="+ right +"  vWidth="+vWidth);
                markRect.set(left, 0, right, vHeight);
                left = right + markSpacingX;
                right = left + markStripeWidth;
                markCanvas.drawRect(markRect, markPaint);
            }
            // 수평선.
            int top = 0, bottom = markStripeHeight;
            // The loop tests only top, so the last horizontal stripe may reach past vHeight and be
            // clipped by the bitmap.
            while (top < vHeight) {
                Log.d("APP_LedActivity", "drawMarkOnTop2  while(right < vWidth): top="+ top +"  vHeight="+vHeight);
                markRect.set(0, top, vWidth, bottom);
                top = bottom + markSpacingY;
                bottom = top + markStripeHeight;
                markCanvas.drawRect(markRect, markPaint);
            }
        }
        // Composited after the text so the grid lies over it.
        displayCanvas.drawBitmap(markBitmap, 0,0, markBitmapPaint); // Layer 2: Mark

        // The bitmap was changed in place, so the view must be invalidated to show the new frame.
        v.invalidate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led);
        host = this;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Picks a window-bar controller by API level: R and later, O and later, otherwise the
        // legacy one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) new WindowBarsControllerR(window).apply();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) new WindowBarsControllerO(window, decorView).apply();
        else new WindowBarsControllerLegacy(window, decorView).apply();

        // setup Toolbar
        toolbar = findViewById(R.id.tb_toolbar);
        toolbar.setTitle(ResourceHelper.resolveText(host, R.string.app_name));
        setSupportActionBar(toolbar);
        // setup right icon button
        findViewById(R.id.iv_favorite_icon).setOnClickListener(new LedActivityClickListener(this, 10));
        findViewById(R.id.iv_share_to).setOnClickListener(new LedActivityClickListener(this, 11));

        // setup left icon button
        textColorIcon = findViewById(R.id.iv_sett_text_color);
        textColorIcon.setImageResource(R.drawable.ic_color_t_00);
        textColorIcon.setOnClickListener(new LedActivityClickListener(this, 12));

        backColorIcon = findViewById(R.id.iv_sett_back_color);
        backColorIcon.setImageResource(R.drawable.ic_color_b_30);
        backColorIcon.setOnClickListener(new LedActivityClickListener(this, 13));

        inputText = ResourceHelper.resolveText(host.getBaseContext(), R.string.hint_input_text);

        // setup setting text color button
        textColorButton = findViewById(R.id.bt_sett_select_text_color);
        textColorButton.activeIconRes = R.drawable.ic_icon_select_color_x30;
        textColorButton.inactiveIconRes = R.drawable.ic_icon_select_color_x30;
        textColorButton.applyInactiveStyle();
        // Each button gets the same icon for both states, applies the inactive style and then the
        // active one, and ends in the active style.
        textColorButton.applyActiveStyle();

        textColorButton.setOnClickListener(new LedActivityClickListener(this, 14));

        backColorButton = findViewById(R.id.bt_sett_select_back_color);
        backColorButton.activeIconRes = R.drawable.ic_icon_select_color_x30;
        backColorButton.inactiveIconRes = R.drawable.ic_icon_select_color_x30;
        backColorButton.applyInactiveStyle();
        backColorButton.applyActiveStyle();

        backColorButton.setOnClickListener(new LedActivityClickListener(this, 15));

        goButton = findViewById(R.id.bt_sett_go);
        goButton.activeIconRes = R.drawable.ic_icon_go_x30;
        goButton.inactiveIconRes = R.drawable.ic_icon_go_x30;
        goButton.applyInactiveStyle();
        goButton.applyActiveStyle();
        goButton.setOnClickListener(new LedActivityClickListener(this, 16));

        ((EditText) findViewById(R.id.et_sett_input_text)).addTextChangedListener(new InputTextWatcher(this, 1));

        // font_size_seekbar
        fontSizeSeekBar = findViewById(R.id.sb_sett_font_size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) SeekBarApi26.configureFontSizeBar(fontSizeSeekBar);
        fontSizeSeekBar.setMax(maxFontSize);
        fontSizeSeekBar.setOnSeekBarChangeListener(new LedSeekBarListener(this, 0));
        // Initial seek bar position, set before fontSizeValue is looked up. The -1 below is what
        // triggers auto-fit on the first frame.
        fontSizeSeekBar.setProgress(40);
        // moving_speed_seekbar
        movingSpeedSeekBar = findViewById(R.id.sb_sett_moving_speed);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) SeekBarApi26.configureMovingSpeedBar(movingSpeedSeekBar);
        movingSpeedSeekBar.setMax(100);
        movingSpeedSeekBar.setOnSeekBarChangeListener(new LedSeekBarListener(this, 1));
        movingSpeedSeekBar.setProgress(20);
        // set initial values
        fontSizeValue = findViewById(R.id.tv_sett_font_size_value);
        // Marker value that drawDisplay checks to auto-fit the text size to the view height.
        fontSizeValue.setText("-1");
        movingSpeedValue = findViewById(R.id.tv_sett_moving_value);
        movingSpeedValue.setText(Integer.toString(20));
        blinkSpeedValue = findViewById(R.id.tv_sett_blink_value);
        blinkSpeedValue.setText(Integer.toString(2));

        // up down font size
        fontPlusButton = findViewById(R.id.iv_sett_font_plus);
        fontMinusButton = findViewById(R.id.iv_sett_font_minus);
        movePlusButton = findViewById(R.id.iv_sett_move_plus);
        moveMinusButton = findViewById(R.id.iv_sett_move_minus);
        blinkPlusButton = findViewById(R.id.iv_sett_blink_plus);
        blinkMinusButton = findViewById(R.id.iv_sett_blink_minus);
        blinkToggleButton = findViewById(R.id.iv_sett_blink_on_off);
        goLeftButton = findViewById(R.id.iv_sett_go_left);
        goRightButton = findViewById(R.id.iv_sett_go_right);

        fontPlusButton.setImageResources(R.drawable.ic_icon_plus_x30, R.drawable.ic_icon_plus_x30_off);
        fontMinusButton.setImageResources(R.drawable.ic_icon_minus_x30, R.drawable.ic_icon_minus_x30_off);
        movePlusButton.setImageResources(R.drawable.ic_icon_plus_x30, R.drawable.ic_icon_plus_x30_off);
        moveMinusButton.setImageResources(R.drawable.ic_icon_minus_x30, R.drawable.ic_icon_minus_x30_off);
        blinkPlusButton.setImageResources(R.drawable.ic_icon_plus_x30, R.drawable.ic_icon_plus_x30_off);
        blinkMinusButton.setImageResources(R.drawable.ic_icon_minus_x30, R.drawable.ic_icon_minus_x30_off);
        blinkToggleButton.setImageResources(R.drawable.ic_icon_blink_x30_on, R.drawable.ic_icon_blink_x30_off);
        goLeftButton.setImageResources(R.drawable.ic_icon_go_left_x30, R.drawable.ic_icon_go_left_x30_off);
        goRightButton.setImageResources(R.drawable.ic_icon_go_right_x30, R.drawable.ic_icon_go_right_x30_off);

        fontPlusButton.setOnClickListener(new LedActivityClickListener(this, 0));
        fontMinusButton.setOnClickListener(new LedActivityClickListener(this, 1));
        movePlusButton.setOnClickListener(new LedActivityClickListener(this, 2));
        moveMinusButton.setOnClickListener(new LedActivityClickListener(this, 3));
        blinkPlusButton.setOnClickListener(new LedActivityClickListener(this, 4));
        blinkMinusButton.setOnClickListener(new LedActivityClickListener(this, 5));
        blinkToggleButton.setOnClickListener(new LedActivityClickListener(this, 6));
        goLeftButton.setOnClickListener(new LedActivityClickListener(this, 7));
        goRightButton.setOnClickListener(new LedActivityClickListener(this, 8));

        // init value
        goLeftButton.showOnImage();
        goRightButton.showOnImage();
        // Must run after the value TextViews and buttons are set, because updateControls parses
        // and updates them. It flips isBlink from true to false.
        toggleBlink();

        // setup sample image view
        sampleImageView = findViewById(R.id.iv_led_sample);
        sampleImageView.setOnClickListener(new LedActivityClickListener(this, 9));

        // get value
        textColor = ResourcesCompat.getColor(getResources(), R.color.text_00, null);
        backColor = ResourcesCompat.getColor(getResources(), R.color.back_30, null);
        markColor = ResourcesCompat.getColor(getResources(), R.color.colorMark, null);
        // for mark
        markPaint.setColor(backColor);
        textPaint.setColor(textColor);

        // ui parts
        adContainer = findViewById(R.id.ll_adview);

        AppConfig.loadAd();
        // create AdsManager
        Context context = getApplicationContext();
        // A single static AdsManager is created lazily with the application context and shared by
        // later instances.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager(context);
        }
        adsManager = AdsManager.instance;
        this.adsManager.initialize(host, new ConsentCallback(1, this));

        // replace any layout listener registered under the same key
        ListenerKey layoutKey = new ListenerKey(14, this);
        HashMap listeners = AdLayoutListener.listeners;
        if (listeners.containsKey(layoutKey)) {
            AdLayoutListener oldListener = (AdLayoutListener) listeners.get(layoutKey);
            // The old listener's callback is cleared and it is detached from its view's tree
            // observer before removal, so it stops receiving layout events.
            oldListener.callback = null;
            oldListener.observedView.getViewTreeObserver().removeOnGlobalLayoutListener(oldListener);
            listeners.remove(layoutKey);
        }
        listeners.put(layoutKey, new AdLayoutListener(host, layoutKey));

        Log.d("APP_LedActivity", "resset Timmer(): ");
        // A freshly created activity has no timer yet; the guard cancels any timer already present
        // before a new one is made.
        if (animationTimer != null) {
            Log.d("APP_LedActivity", "resset Timmer(): remove old timer");
            animationTimer.cancel();
            animationTimer.purge();
            animationTimer = null;
        }
        animationTimer = new Timer();
        // TimerTask runs on the Timer's own background thread: first after 100 ms, then at a fixed
        // 100 ms rate.
        animationTimer.scheduleAtFixedRate(new UiRefreshTimerTask(this, 0), 100, 100);
    }

    @Override
    public final void onResume() {
        Log.d("APP_LedActivity", "onResume() ");
        super.onResume();
        // Posts UiRefreshRunnable to the UI thread each time the activity resumes.
        runOnUiThread(new UiRefreshRunnable(11, this));
    }

    @Override
    public final void onDestroy() {
        // The timer thread would keep this activity alive, so it ends with the screen.
        if (animationTimer != null) animationTimer.cancel();
        super.onDestroy();
    }

    /**
     * Flips blink mode and refreshes the blink icons to match.
     */
    public final void toggleBlink() {
        isBlink = !isBlink;
        Log.d("APP_LedActivity", "setBlink: new isBlink=" + isBlink);
        updateControls();
    }

    /**
     * Reads the three values back from their TextViews. A plus or minus icon is dimmed at its
     * limit, and both are shown only when the value is strictly inside the range. Examples: font
     * 50 dims minus; speed 100 dims plus.
     */
    public final void updateControls() {
        int progress = Integer.parseInt(fontSizeValue.getText().toString().trim());
        if (progress >= maxFontSize) fontPlusButton.showOffImage();
        else if (progress <= 50) fontMinusButton.showOffImage();
        if (progress < maxFontSize && progress > 50) {
            fontPlusButton.showOnImage();
            fontMinusButton.showOnImage();
        }
        //
        progress = Integer.parseInt(movingSpeedValue.getText().toString().trim());
        if (progress >= 100) movePlusButton.showOffImage();
        else if (progress <= 2) moveMinusButton.showOffImage();
        if (progress < 100 && progress > 2) {
            movePlusButton.showOnImage();
            moveMinusButton.showOnImage();
        }
        //
        if (isBlink) {
            // Blink mode ON
            progress = Integer.parseInt(blinkSpeedValue.getText().toString().trim());
            blinkToggleButton.showOnImage();
            //
            if (progress >= 5) blinkPlusButton.showOffImage();
            else if (progress <= 1) blinkMinusButton.showOffImage();
            if (progress < 5 && progress > 1) {
                blinkPlusButton.showOnImage();
                blinkMinusButton.showOnImage();
            }
        } else {
            // Blink mode OFF
            blinkToggleButton.showOffImage();
            blinkPlusButton.showOffImage();
            blinkMinusButton.showOffImage();
        }
    }
}
