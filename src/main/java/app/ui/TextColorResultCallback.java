/*
 * Turns a finished text-colour pick into LedActivity's new text colour. The picker's answer
 * arrives as a string extra and is parsed to an index. That one index picks both the preview icon
 * and the colour resource from two parallel arrays. The resolved colour is then stored in the
 * activity's textColor field and set on its textPaint. A result other than RESULT_OK changes
 * nothing.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.res.ResourcesCompat;

import com.ralsatec.ledbanner.LedActivity;
import com.ralsatec.ledbanner.R;

/**
 * The text colour picker's result: the id returned as "SELECT_TEXT_COLOR" picks the icon
 * ic_color_t_NN and the colour text_NN for the preview. Ids outside 0 to 34 fall back to 00.
 */
public final class TextColorResultCallback implements ActivityResultCallback {
    /**
     * Indexed by colour id. This array must keep the same length and order as COLORS, because one
     * id reads both arrays and the range check uses only this array's length.
     */
    private static final int[] ICONS = {
            R.drawable.ic_color_t_00, R.drawable.ic_color_t_01, R.drawable.ic_color_t_02, R.drawable.ic_color_t_03, R.drawable.ic_color_t_04,
            R.drawable.ic_color_t_05, R.drawable.ic_color_t_06, R.drawable.ic_color_t_07, R.drawable.ic_color_t_08, R.drawable.ic_color_t_09,
            R.drawable.ic_color_t_10, R.drawable.ic_color_t_11, R.drawable.ic_color_t_12, R.drawable.ic_color_t_13, R.drawable.ic_color_t_14,
            R.drawable.ic_color_t_15, R.drawable.ic_color_t_16, R.drawable.ic_color_t_17, R.drawable.ic_color_t_18, R.drawable.ic_color_t_19,
            R.drawable.ic_color_t_20, R.drawable.ic_color_t_21, R.drawable.ic_color_t_22, R.drawable.ic_color_t_23, R.drawable.ic_color_t_24,
            R.drawable.ic_color_t_25, R.drawable.ic_color_t_26, R.drawable.ic_color_t_27, R.drawable.ic_color_t_28, R.drawable.ic_color_t_29,
            R.drawable.ic_color_t_30, R.drawable.ic_color_t_31, R.drawable.ic_color_t_32, R.drawable.ic_color_t_33, R.drawable.ic_color_t_34};
    /**
     * Entry N is the colour that icon N in ICONS shows.
     */
    private static final int[] COLORS = {
            R.color.text_00, R.color.text_01, R.color.text_02, R.color.text_03, R.color.text_04, R.color.text_05,
            R.color.text_06, R.color.text_07, R.color.text_08, R.color.text_09, R.color.text_10, R.color.text_11,
            R.color.text_12, R.color.text_13, R.color.text_14, R.color.text_15, R.color.text_16, R.color.text_17,
            R.color.text_18, R.color.text_19, R.color.text_20, R.color.text_21, R.color.text_22, R.color.text_23,
            R.color.text_24, R.color.text_25, R.color.text_26, R.color.text_27, R.color.text_28, R.color.text_29,
            R.color.text_30, R.color.text_31, R.color.text_32, R.color.text_33, R.color.text_34};
    public final LedActivity activity;

    public TextColorResultCallback(LedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // A cancelled picker, such as one closed with back, leaves the current icon and colour as
        // they are.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        // If the extra is missing, the cast gives null and parseInt throws NumberFormatException;
        // non-numeric text throws the same. Nothing here catches it.
        int id = Integer.parseInt((String) result.getData().getExtras().get("SELECT_TEXT_COLOR"));
        Log.d("APP_TextColors", "getTextColor: id:" + id);
        // Worked: id 7 stays 7 and reads ic_color_t_07 and text_07, while 35 or -1 becomes 0.
        if (id < 0 || id >= ICONS.length) id = 0;
        activity.textColorIcon.setImageResource(ICONS[id]);
        // Resolves the resource to an ARGB int with no theme, so textColor holds the colour value,
        // not the resource id.
        activity.textColor = ResourcesCompat.getColor(activity.getResources(), COLORS[id], null);
        // Keeps textPaint in step with the textColor value just stored.
        activity.textPaint.setColor(activity.textColor);
    }
}
