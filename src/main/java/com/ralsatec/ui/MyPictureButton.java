/*
 * Button that draws an icon beside its text and switches between an active and an inactive look.
 * setState applies the matching text color, background tint and icon resource. Each time the icon
 * or padding is set, the horizontal padding is recomputed so the icon and the widest line of text
 * sit centered together. The caller's own padding is kept as the lower bound for that centering.
 */
package com.ralsatec.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.ralsatec.ledbanner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class MyPictureButton extends AppCompatButton {
    /**
     * Each icon id must be set before the matching style is applied, because unboxing a null id
     * throws NullPointerException.
     */
    public Integer activeIconRes = null;
    public int basePaddingLeft;
    public int basePaddingRight;
    public final int iconPosition = 1;
    public Integer inactiveIconRes = null;
    /**
     * Reused by getTextWidth so that measuring text does not allocate a new Rect each time.
     */
    public Rect textBounds;

    public MyPictureButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Clearing the transformation method makes isAllCaps return false until another method is
        // set.
        setTransformationMethod(null);
        Log.d("XYZ_MyPictureButton", "new MyPictureButton() text : " + getDisplayText());
        this.basePaddingLeft = getPaddingLeft();
        this.basePaddingRight = getPaddingRight();
    }

    // Adjusts the horizontal padding so that the side icon and the text sit centered together.
    public final void updateCenteredPadding() {
        // Before layout the measured width is 0, so the padding is left as it is.
        int width = getMeasuredWidth();

        if (width != 0) {
            Drawable[] compound = getCompoundDrawables();
            if (compound.length == 4) {
                Drawable left = compound[0];
                Drawable right = compound[2];

                if (left != null || right != null) {
                    int textWidth = getTextWidth();
                    // At least 1 pixel is counted for each gap, even when the drawable padding is
                    // 0.
                    int minGap = Math.max(getCompoundDrawablePadding(), 1);
                    int leftW = left == null ? 0 : left.getBounds().width();
                    int rightW = right == null ? 0 : right.getBounds().width();

                    int totalPadding;
                    if (left != null && right != null) {
                        // With icons on both sides there are four gaps: one on each side of each
                        // icon.
                        totalPadding = width - leftW - rightW - textWidth - (minGap * 4);
                    } else if (left != null) {
                        totalPadding = width - leftW - (minGap * 2) - textWidth;
                    } else {
                        totalPadding = width - rightW - (minGap * 2) - textWidth;
                    }

                    // Example with width 300, a 40-pixel left icon, 100-pixel text and a gap of
                    // 10: 300-40-20-100 = 140, which halves to 70 for each side.
                    totalPadding /= 2;

                    // Padding never drops below the caller's padding before the scaling step.
                    int newLeft = Math.max(this.basePaddingLeft, totalPadding);
                    int newRight = Math.max(totalPadding, this.basePaddingRight);
                    // The result is scaled to 80% and truncated, so it can end up below the base
                    // padding; for example, a base of 16 becomes 12.
                    int adjustedLeft = (int) (newLeft * 0.8);
                    int adjustedRight = (int) (newRight * 0.8);
                    // This calls super.setPadding so the overriding setPadding does not overwrite
                    // the base padding or call this method again.
                    super.setPadding(adjustedLeft, getPaddingTop(), adjustedRight, getPaddingBottom());
                }
            }
        }
    }

    private int getTextWidth() {
        if (this.textBounds == null) {
            this.textBounds = new Rect();
        }
        Paint textPaint = getPaint();
        String displayText = getDisplayText();
        // Only the widest line is measured, upper-cased when all caps is on, so the width matches
        // the longest drawn line.
        textPaint.getTextBounds(displayText, 0, displayText.length(), this.textBounds);
        return this.textBounds.width();
    }

    private void setCompound(Drawable icon) {
        Log.d("XYZ_MyPictureButton", "setCompound() ");
        // iconPosition is final and set to 1, so the left branch runs. The top, bottom and
        // fallback branches return before the padding is recentered.
        int i = this.iconPosition;
        if (i == 1) {
            Log.d("XYZ_MyPictureButton", "setCompound() position == LEFT ");
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else if (i == 2) {
            Log.d("XYZ_MyPictureButton", "setCompound() position == RIGHT ");
            setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        } else if (i == 3) {
            Log.d("XYZ_MyPictureButton", "setCompound() position == DOWN ");
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
            return;
        } else if (i == 4) {
            Log.d("XYZ_MyPictureButton", "setCompound() position == TOP ");
            setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            return;
        } else {
            Log.d("XYZ_MyPictureButton", "setCompound() position == else ");
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            return;
        }
        updateCenteredPadding();
    }

    // Returns the longest line of the text, upper-cased when all-caps is in effect.
    public final String getDisplayText() {
        String fullText = getText().toString();
        if (fullText.isEmpty()) {
            return "";
        }
        String displayText;
        List<String> lines = new ArrayList<>();
        // Delimiters are not returned, so empty lines are dropped; "A\n\nBB" gives [A, BB].
        StringTokenizer tokens = new StringTokenizer(fullText, "\n", false);
        while (tokens.hasMoreTokens()) {
            lines.add(tokens.nextToken());
        }
        if (lines.size() == 1) {
            displayText = lines.get(0);
        } else {
            displayText = lines.get(0);
            // The comparison is strict, so when lines tie the earlier one is kept; "AB\nCD\nEFG"
            // gives EFG.
            for (int i = 0; i < lines.size() - 1; i++) {
                if (lines.get(i + 1).length() > displayText.length()) {
                    displayText = lines.get(i + 1);
                }
            }
        }
        if (isAllCaps()) {
            return displayText.toUpperCase();
        }
        return displayText;
    }

    public final void applyInactiveStyle() {
        super.setEnabled(false);
        Drawable icon = getContext().getResources().getDrawable(this.inactiveIconRes);
        setTextColor(getContext().getResources().getColor(R.color.button_text_inactive));
        // MULTIPLY tints the existing background by the inactive color instead of replacing it.
        getBackground().setColorFilter(getResources().getColor(R.color.color_button_inactive), PorterDuff.Mode.MULTIPLY);
        setCompound(icon);
    }

    public final void applyActiveStyle() {
        super.setEnabled(true);
        Drawable icon = getContext().getResources().getDrawable(this.activeIconRes);
        setTextColor(getContext().getResources().getColor(R.color.button_text_active));
        getBackground().setColorFilter(getResources().getColor(R.color.color_button), PorterDuff.Mode.MULTIPLY);
        setCompound(icon);
    }

    @Override
    public final boolean isAllCaps() {
        TransformationMethod method = getTransformationMethod();
        if (method == null) {
            return false;
        }
        // Only the simple class name is compared, so any transformation class with that name
        // counts.
        return method.getClass().getSimpleName().equals("AllCapsTransformationMethod");
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The caller's padding is stored as the base that updateCenteredPadding never goes below
        // before it scales.
        this.basePaddingLeft = left;
        this.basePaddingRight = right;
        updateCenteredPadding();
    }

    /**
     * True applies the active style and false applies the inactive style, and each one replaces
     * the icon and recenters it.
     */
    public void setState(boolean on) {
        if (on) {
            applyActiveStyle();
        } else {
            applyInactiveStyle();
        }
    }
}
