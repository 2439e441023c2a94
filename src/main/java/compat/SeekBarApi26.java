package compat;

import android.widget.SeekBar;

/** SeekBar calls that need API 26: neither bar goes below 1. */
public final class SeekBarApi26 {
    public static void configureFontSizeBar(SeekBar bar) {
        bar.setMin(1);
    }

    public static void configureMovingSpeedBar(SeekBar bar) {
        bar.setMin(1);
    }
}
