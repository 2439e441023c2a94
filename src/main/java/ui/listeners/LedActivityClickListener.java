/*
 * Dispatches clicks on the LED editing screen by the action code fixed at construction. The codes
 * cover colour-picker launches, the share and dialog helpers, paired steppers and toggles on
 * LedActivity, and a preview redraw. Any other code starts the full-screen display. That default
 * path snapshots the activity's current settings into a LedConfig. It measures the text height
 * with a Paint sized to textSize and hands the config to LedCanvasActivity as an intent extra.
 */
package ui.listeners;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.ralsatec.ledbanner.LedActivity;

import model.LedConfig;
import helpers.DialogHelper;
import helpers.ShareHelper;
import common.LogTags;

public final class LedActivityClickListener
    implements View.OnClickListener
{
    public final LedActivity activity;
    public final int action;

    @Override
    public final void onClick(View view)
    {
        switch(action)
        {
        // Actions 13 and 15 both open the background colour picker through backColorLauncher.
        // Actions 12 and 14 both open the text colour picker through textColorLauncher.
        case 13:
        {
            Intent intent = new Intent(activity, com.ralsatec.ledbanner.SelectBackgroundColorActivity.class);
            // The chosen colour comes back through the callback registered with backColorLauncher,
            // not through this listener.
            activity.backColorLauncher.launch(intent);
            break;
        }

        case 11:
        {
            new ShareHelper(activity.host).share();
            break;
        }

        case 12:
        {
            Intent intent = new Intent(activity, com.ralsatec.ledbanner.SelectTextColorActivity.class);
            activity.textColorLauncher.launch(intent);
            break;
        }

        // In each stepper pair the lower code passes true and the higher passes false: 0/1 for
        // font size, 2/3 for moving speed, 4/5 for blink speed, and 7/8 for direction.
        case 8:
            LedActivity.setMoveLeftRight(activity, false);
            break;

        case 7:
            LedActivity.setMoveLeftRight(activity, true);
            break;

        case 6:
        {
            // Code 6 is the only toggle; it flips blinking on the activity itself.
            activity.toggleBlink();
            break;
        }

        case 10:
        {
            new DialogHelper().show(activity.host);
            break;
        }

        case 5:
            LedActivity.setBlinkSpeed(activity, false);
            break;

        case 4:
            LedActivity.setBlinkSpeed(activity, true);
            break;

        case 1:
            LedActivity.setFontSize(activity, false);
            break;

        case 0:
            LedActivity.setFontSize(activity, true);
            break;

        case 3:
            LedActivity.setMovingSpeed(activity, false);
            break;

        case 2:
            LedActivity.setMovingSpeed(activity, true);
            break;

        case 9:
        {
            Log.d("CKH_LedActivity", "ivDisplay.onClick() ");
            // Code 9 redraws the sample preview in place without leaving the screen.
            activity.drawDisplay(activity.sampleImageView);
            break;
        }

        case 14:
        {
            Log.d("CKH_LedActivity", "btTextColor.onClick: ");
            Intent intent = new Intent(activity, com.ralsatec.ledbanner.SelectTextColorActivity.class);
            activity.textColorLauncher.launch(intent);
            break;
        }

        case 15:
        {
            Intent intent = new Intent(activity, com.ralsatec.ledbanner.SelectBackgroundColorActivity.class);
            activity.backColorLauncher.launch(intent);
            break;
        }

        // The default path covers every code not listed above, including negatives and values
        // above 15.
        default:
        {
            Log.d("CKH_LedActivity", "gotoDisplay: ");
            String displayText = activity.inputText;
            int textSize = activity.textSize;
            Log.d(LogTags.TAG, "-------------------------------- findTextHeight()--------------------------------");
            Log.d(LogTags.TAG, "findTextSize(): displayText=" + displayText + "  textSize=" + textSize);
            Paint paint = new Paint();
            Rect rect = new Rect();
            paint.setTextSize(textSize);
            // The bounds cover the whole string, so an empty inputText gives an empty Rect and a
            // textHeight of 0.
            paint.getTextBounds(displayText, 0, displayText.length(), rect);
            int textHeight = rect.height();
            int bgColor = activity.backColor;
            int textColor = activity.textColor;
            int markedColor = activity.markColor;
            boolean isBlink = activity.isBlink;
            boolean moveToLeft = activity.moveLeft;
            int moveSpeed = activity.scrollSpeed;
            int blinkInterval = activity.blinkPeriod;
            // fontSize repeats textSize, the same value used to size the Paint, so the measured
            // height matches the font that is sent.
            int fontSize = activity.textSize;
            int windowHeight = activity.displayHeight;
            // Arguments must follow LedConfig's constructor order, with the measured textHeight
            // last.
            LedConfig ledValue = new LedConfig(displayText, bgColor, textColor, markedColor, isBlink, moveToLeft, moveSpeed, blinkInterval, fontSize, windowHeight, textHeight);
            Intent intent = new Intent(activity, com.ralsatec.ledbanner.LedCanvasActivity.class);
            // The key LED_VALUE must match the one the display screen reads the config from.
            intent.putExtra("LED_VALUE", ledValue);
            activity.startActivity(intent);
            break;
        }
        }
    }

    public LedActivityClickListener(LedActivity ledactivity, int i)
    {
        super();
        action = i;
        activity = ledactivity;
    }
}
