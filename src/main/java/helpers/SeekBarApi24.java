package helpers;

import android.widget.SeekBar;

/** SeekBar calls that need API 24. */
public final class SeekBarApi24 {
    public static void setProgress(SeekBar bar, int progress) {
        bar.setProgress(progress, true);
    }
}
