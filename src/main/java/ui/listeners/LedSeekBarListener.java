/*
 * Serves one of two seek bars on LedActivity, chosen by kind: 0 for font size and any other value
 * for moving speed. While the bar moves, progress below 1 is pushed back to 1 and moves made by
 * the user update the matching label. On release, the final progress is stored on the activity and
 * updateControls runs.
 */
package ui.listeners;

import android.util.Log;
import android.widget.SeekBar;

import com.ralsatec.ledbanner.LedActivity;

public final class LedSeekBarListener
    implements SeekBar.OnSeekBarChangeListener
{
    public final LedActivity activity;
    public final int kind;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        switch(kind)
        {
        default:
            // setProgress(1) calls this method again with progress 1 and fromUser false, so that
            // nested call changes no label.
            if(progress < 1)
                seekBar.setProgress(1);
            if(fromUser)
                activity.movingSpeedValue.setText(Integer.toString(progress));
            break;

        case 0:
            if(progress < 1)
                seekBar.setProgress(1);
            if(fromUser)
                activity.fontSizeValue.setText(Integer.toString(progress));
            break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        switch(kind)
        {
        default:
        {
            // Progress is read again on release, so the value stored is the clamped one.
            int progress = seekBar.getProgress();
            Log.d("CKH_LedActivity", "processMoveSpeedChange: isStop=true  progress=" + progress);
            activity.movingSpeedValue.setText(Integer.toString(progress));
            activity.scrollSpeed = progress;
            activity.updateControls();
            break;
        }

        case 0:
        {
            int progress = seekBar.getProgress();
            Log.d("CKH_LedActivity", "processFontSizeChange: isStop=true  progress=" + progress);
            activity.fontSizeValue.setText(Integer.toString(progress));
            activity.textSize = progress;
            activity.updateControls();
            // Only a font-size change sets needsRedraw; a speed change leaves it untouched.
            activity.needsRedraw = true;
            break;
        }
        }
    }

    public LedSeekBarListener(LedActivity ledactivity, int i)
    {
        super();
        kind = i;
        activity = ledactivity;
    }
}
