package common;

import android.graphics.Paint;
import android.graphics.Rect;

public final class LogTags {
    public static final String TAG = "APP_LedBanner";

    /**
     * The largest whole text size at which the bounds of text fit in height - margin; 1 when
     * none does. The size never grows past height, so an empty text, which measures 0 high at any
     * size, still ends.
     */
    public static int fitTextSize(int height, int margin, String text) {
        Paint paint = new Paint();
        Rect bounds = new Rect();
        int size = 1;
        while (size < height) {
            paint.setTextSize(size + 1);
            paint.getTextBounds(text, 0, text.length(), bounds);
            if (bounds.height() > height - margin) break;
            size++;
        }
        return size;
    }
}
