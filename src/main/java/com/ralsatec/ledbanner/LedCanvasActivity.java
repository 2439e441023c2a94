package com.ralsatec.ledbanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import common.LogTags;

import app.ui.BaseLedActivity;

import java.util.Timer;

import ui.listeners.LedCanvasClickListener;
import ui.listeners.UiRefreshTimerTask;

import model.LedConfig;

import windowbars.WindowBarsController;
import windowbars.WindowBarsControllerLegacy;
import windowbars.WindowBarsControllerO;
import windowbars.WindowBarsControllerR;

/**
 * Full-screen scrolling banner. Each drawDisplay call paints one frame into an offscreen bitmap
 * shown by the ImageView. Two copies of the text are spaced textGap apart so the scroll wraps
 * without a hole, and a grid of mark bars is laid on top.
 */
public class LedCanvasActivity extends BaseLedActivity {
    public static final int ZERO = 0;
    private static final String TAG = "JQX_LedCanvasActivity";
    public LedCanvasActivity activity = null;

    public final int markWidth = 8;
    public final int markGapX = 20;
    public final int markHeight = 8;
    public final int markGapY = 20;
    public final int textGap = 500;
    public final int sizeLimit = 80;
    public final int textPadding = 20;
    public final Paint paint = new Paint(Paint.LINEAR_TEXT_FLAG);
    public final Rect markRect = new Rect(); //temp rect
    public final Rect textBoundsRect = new Rect();

    public boolean positioned = false;
    public int moveX = 0;
    public ImageView displayView = null;
    public Bitmap bitmap;
    public Canvas canvas;
    public boolean firstFrame = true;
    public Timer refreshTimer;
    public Bitmap markBitmap;
    public Canvas markCanvas;
    public Paint markPaint;
    public boolean blinkVisible = true;
    public LedConfig ledValue = null;
    public TextView startButton = null;
    public int frameCounter = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_led_canvas);

        LedCanvasActivity.this.activity = this;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowBarsController insetsHelper;
        // One of three helpers is picked by API level (30 and up, 26 and up, older); the two calls
        // below runs on whichever was picked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsHelper = new WindowBarsControllerR(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            insetsHelper = new WindowBarsControllerO(window, decorView);
        } else {
            insetsHelper = new WindowBarsControllerLegacy(window, decorView);
        }
        insetsHelper.apply();

        Intent intent = getIntent();
        this.ledValue = (LedConfig) intent.getSerializableExtra("LED_VALUE");
        // Without a config there is nothing to draw. The method returns before the views,
        // listeners and refresh timer are set up.
        if (this.ledValue == null) {
            Log.d(TAG, "onCreate(): LedValue is null ");
            this.finish();
            return;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            // Uses the full display size, not the view size, only to scale the text height. Frames
            // are drawn at the view's own size.
            LedCanvasActivity.this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int vHeight = metrics.heightPixels;
            int vWidth = metrics.widthPixels;
            Log.d(LogTags.TAG, "getDisplayWH: width=" + vWidth + "   height=" + vHeight);

            Log.d(TAG, "onCreate: input ledValue.displayHeight= " + ledValue.displayHeight);
            Log.d(TAG, "onCreate: input ledValue.textHeight= " + ledValue.textHeight);
            Log.d(TAG, "onCreate: input ledValue.textSize= " + ledValue.fontSize);
            Log.d(TAG, "onCreate: new this.vHeight= " + vHeight + "  vWidth=" + vWidth);
            // Scales the text height by the ratio of this display to the one it was set on. The
            // division is done in double so a ratio below 1 is not truncated to 0. Example: 100 /
            // 400 * 2000 = 500 px.
            int textHeight2 = (int) ((double) ledValue.textHeight / ledValue.displayHeight * vHeight);
            int textSize2 = LogTags.fitTextSize(textHeight2, sizeLimit, ledValue.text);
            Log.d(TAG, "onCreate: new textHeight=" + textHeight2);
            Log.d(TAG, "onCreate: new textSize=" + textSize2);
            // fontSize now holds a pixel height; drawDisplay passes it straight to setTextSize.
            ledValue.fontSize = textHeight2;
        }

        //init values
        paint.setColor(ledValue.textColor);
        this.displayView = findViewById(R.id.iv_led_canvas_display);

        this.startButton = findViewById(R.id.tv_led_canvas_start);
        startButton.setOnClickListener(new LedCanvasClickListener(2, this));

        Log.d(TAG, "resset Timmer(): ");
        // Cancels any earlier timer first so only one task keeps firing while the new one runs.
        if (this.refreshTimer != null) {
            Log.d(TAG, "resset Timmer(): remove old timer");
            this.refreshTimer.cancel();
            this.refreshTimer.purge();
            this.refreshTimer = null;
        }
        this.refreshTimer = new Timer();
        // Fires every 100 ms after a 100 ms delay; scheduleAtFixedRate runs it on the Timer's own
        // thread.
        this.refreshTimer.scheduleAtFixedRate(new UiRefreshTimerTask(LedCanvasActivity.this, 1), 100, 100);
    }

    @Override
    public final void onResume() {
        Log.d(TAG, "onResume() ");
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The timer thread would hold this activity and its bitmap, so it ends with the screen.
        if (this.refreshTimer != null) this.refreshTimer.cancel();
        super.onDestroy();
    }

    /**
     * Each call advances the text by speed pixels and toggles blink on its own frame count. Motion
     * and blink rate therefore follow how often this is called.
     */
    public void drawDisplay(View view) {
        Log.d(TAG, "drawDisplay: -----------------------------------");
        int w = view.getWidth();
        int h = view.getHeight();
        int cx = w / 2;
        int cy = h / 2;
        int vWidth = w;
        // The bitmap and start position come from the view size at the first call only. A later
        // size change is not followed.
        if (this.firstFrame) {
            this.firstFrame = false;
            Log.d(TAG, "drawDisplay() init");
            this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            this.displayView.setImageBitmap(this.bitmap);
            this.canvas = new Canvas(this.bitmap);

            {
                //init text position x
                Log.d(TAG, "drawDisplay() init  textSize=" + ledValue.fontSize);
                paint.setTextSize(ledValue.fontSize);
                // Measured once here; every later frame reuses these bounds for centering and for
                // spacing the second copy. Changing text or size needs a re-measure.
                paint.getTextBounds(ledValue.text, 0, ledValue.text.length(), textBoundsRect);
                int textW = textBoundsRect.width();
                int textWithMargins = textW + this.textPadding * 2;

                //update position flag
                this.positioned = true;

                //update text start position
                if (ledValue.moveLeft) {
                    this.moveX = 0;
                } else {
                    // Moving right starts left of the edge by the text, both paddings and the gap.
                    // Example: 1080 - (300 + 40) - 500 = 240.
                    this.moveX = vWidth - textWithMargins - this.textGap;
                }
            }

        }

        //======================================================
        //just clear last frame drawing.
        this.canvas.drawColor(ledValue.backgroundColor);

        {
            //update text position by speed
            if (ledValue.moveLeft) {
                this.moveX -= ledValue.speed;
            } else { //move right
                this.moveX += ledValue.speed;
            }

            {
                //drawText1
                //calculate drawText position
                int x = this.moveX;
                // y is the baseline; subtracting the bounds' centre puts the glyphs' middle on the
                // view's middle. Example: cy 540, bounds -80..20, centerY -30, so y = 570.
                int y = cy - textBoundsRect.centerY();

                //let canvas draw text
                Log.d(TAG, "drawText2_1: x1=" + x + " vWidth=" + vWidth + " vHeight=" + h);
                // With blink on, the text is skipped while blinkVisible is false; the background
                // and marks are still drawn.
                if (ledValue.blink) {
                    if (blinkVisible)
                        canvas.drawText(ledValue.text, x, y, paint);
                } else {
                    canvas.drawText(ledValue.text, x, y, paint);
                }
            }

            {
                {
                    //drawText2
                    int textH = this.textBoundsRect.height();
                    int textW = this.textBoundsRect.width();
                    Log.d(TAG, "drawText2: textW=" + textW + "  textH=" + textH);

                    //calculate drawText position
                    int y = cy - textBoundsRect.centerY();

                    int x2 = ZERO;
                    if (ledValue.moveLeft) {
                        //L drawText2_2: if first string right side is inside virtual view
                        x2 = this.moveX + textW + this.textGap;
                        // Drawn only while some of it is roughly on screen; the speed terms widen
                        // the window by the step about to be taken.
                        if (x2 + textW + (ledValue.speed * 2) > ZERO && x2 + ledValue.speed < vWidth) {
                            //time to draw text #2
                            Log.d(TAG, "L drawText2_2: x2=" + x2 + " vWidth=" + vWidth);

                            //let canvas draw text #2
                            if (ledValue.blink) {
                                if (blinkVisible)
                                    canvas.drawText(ledValue.text, x2, y, paint);
                            } else {
                                canvas.drawText(ledValue.text, x2, y, paint);
                            }
                        }

                        //L drawText2_3: check if restart needed.
                        //check if first string(right side) is out of virtual view
                        if ((this.moveX + textW + this.textGap + ledValue.speed) < ZERO) {
                            //restart again.
                            //update text1 to move from beginning
                            Log.d(TAG, "L drawText2_3: restart again. moveX old=" + this.moveX);
                            // Once the first copy plus its gap has left the left edge, the first
                            // copy takes the second copy's position, so the picture continues
                            // without a jump. Example: -820 + 300 + 500 = -20.
                            this.moveX = this.moveX + textW + this.textGap;
                            Log.d(TAG, "L drawText2_3: restart again. moveX new=" + this.moveX);
                            Log.d(TAG, "================================================");
                        }
                    } else {
                        //move right

                        //R drawText2_2: if first string left side is inside virtual view
                        if ((this.moveX - this.textGap) + (ledValue.speed * 2) > ZERO) {
                            //time to draw text #2
                            x2 = this.moveX - textW - this.textGap;

                            Log.d(TAG, "R drawText2_2: x2=" + x2 + " vWidth=" + vWidth);
                            //let canvas draw text #2
                            if (ledValue.blink) {
                                if (blinkVisible)
                                    canvas.drawText(ledValue.text, x2, y, paint);
                            } else {
                                canvas.drawText(ledValue.text, x2, y, paint);
                            }
                        }

                        //R drawText2_3: check if restart needed.
                        //check if first string(left side) is out of virtual view.
                        if ((this.moveX - this.textGap) + (ledValue.speed * 2) > vWidth) {
                            //restart again.
                            //update text1 to move from beginning
                            Log.d(TAG, "R drawText2_3: restart again. moveX old=" + this.moveX);
                            // Shifts the first copy back onto the second copy's position, so the
                            // visible picture continues without a jump. Example: 1600 - 300 - 500
                            // = 800.
                            this.moveX = this.moveX - textW - this.textGap;
                            Log.d(TAG, "R drawText2_3: restart again. moveX new=" + this.moveX);
                            Log.d(TAG, "================================================");
                        }
                    }
                }
            }

            {
                //toggle blink state every blinkSpeed frames
                if (frameCounter >= ledValue.blinkSpeed) {
                    frameCounter = 0;
                    blinkVisible = !blinkVisible;
                }
                frameCounter++;
            }

        }

        //drawMarkOnTop
        {
            //drawMarkOnTop2
            if (markBitmap == null) {
                Log.d(TAG, "drawMarkOnTop2: init");
                markBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                markCanvas = new Canvas(markBitmap);
                markPaint = new Paint();
                markPaint.setColor(ledValue.markColor);
                //draw vertical line
                {
                    int left = ZERO;
                    int right = this.markWidth;

                    // 8 px bars every 28 px (0-8, 28-36, ...). The loop stops once a bar's right
                    // edge would reach vWidth, so no partial bar is drawn at the edge.
                    while (right < vWidth) {
                        Log.d(TAG, "drawMarkOnTop2  while(right < vWidth): right=" + right + "  vWidth=" + vWidth);

                        //update rect position and size
                        markRect.set(left, ZERO, right, h);

                        left = left + this.markGapX + this.markWidth;
                        right = left + this.markWidth;

                        //draw
                        markCanvas.drawRect(markRect, markPaint);
                    }
                }

                //draw horizonal line
                {
                    int top = ZERO;
                    int bottom = this.markHeight;

                    // Rows start at 0, 28, 56, ...; the last row may run past h and is clipped by
                    // the canvas.
                    while (top < h) {
                        Log.d(TAG, "drawMarkOnTop2  while(right < vWidth): top=" + top + "  vHeight=" + h);

                        //update rect position and size
                        markRect.set(ZERO, top, vWidth, bottom);
                        top = top + this.markGapY + this.markHeight;
                        bottom = top + this.markHeight;

                        //draw
                        markCanvas.drawRect(markRect, markPaint);
                    }
                }
            }

            //draw marks over the frame
            canvas.drawBitmap(markBitmap, ZERO, ZERO, markPaint);
        }

        //put all update to ImageView
        view.invalidate();
    }
}
