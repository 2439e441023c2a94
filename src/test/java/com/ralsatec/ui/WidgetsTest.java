/*
 * Checks two custom widgets inside a plain Robolectric activity. MyPictureButton must report its
 * longest text line, after any caps transformation. It must also pad itself so that its icon and
 * text sit centred. MyImageView must swap between its on and off drawables, identified by the
 * resource id each shadow records.
 */
package com.ralsatec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.AllCapsTransformationMethod;
import android.view.View;

import com.ralsatec.ledbanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity and no view
     * state carries over.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void pictureButtonMeasuresItsLongestLineUpperCasedUnderAllCaps() {
        MyPictureButton button = new MyPictureButton(activity, null);
        // The lines are "ab", "", "longest" and "other12". Both "longest" and "other12" have seven
        // characters, yet "longest" is expected, so the choice rests on more than character count
        // or keeps the earlier line on a tie.
        button.setText("ab\n\nlongest\nother12");
        assertEquals("longest", button.getDisplayText());
        button.setTransformationMethod(new AllCapsTransformationMethod(activity));
        assertEquals("LONGEST", button.getDisplayText());
        // Empty text must give an empty display text rather than an error.
        button.setText("");
        assertEquals("", button.getDisplayText());
    }

    @Test
    public void pictureButtonCentresItsIconAndText() {
        MyPictureButton button = new MyPictureButton(activity, null);
        button.setText("Go");
        button.activeIconRes = R.drawable.ic_icon_go_x30;
        button.inactiveIconRes = R.drawable.ic_icon_go_x30;
        button.setPadding(4, 0, 4, 0);
        // An exact 300 by 60 measure fixes textBounds and the icon bounds before the style is
        // applied.
        button.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        button.applyActiveStyle();
        int icon = button.getCompoundDrawables()[0].getBounds().width();
        int gap = Math.max(button.getCompoundDrawablePadding(), 1);
        // The gap is at least 1. The width left beside the icon, two gaps and the text is halved,
        // and each side gets 80% of that half. For example, icon 30, gap 1 and text 40 give
        // (300-30-2-40)/2 = 114, and padding (int) 91.2 = 91.
        int half = (300 - icon - 2 * gap - button.textBounds.width()) / 2;
        assertEquals((int) (half * 0.8), button.getPaddingLeft());
        assertEquals((int) (half * 0.8), button.getPaddingRight());
        button.applyInactiveStyle();
        // The inactive style also disables the button.
        assertEquals(false, button.isEnabled());
    }

    @Test
    public void imageViewShowsItsOnAndOffImages() {
        MyImageView view = new MyImageView(activity, null);
        view.setImageResources(R.drawable.ic_icon_plus_x30, R.drawable.ic_icon_plus_x30_off);
        // A newly set pair shows the off image until setState(true), and showOffImage switches
        // back to it.
        assertEquals(R.drawable.ic_icon_plus_x30_off, shadowOf(view.getDrawable()).getCreatedFromResId());
        view.setState(true);
        assertEquals(R.drawable.ic_icon_plus_x30, shadowOf(view.getDrawable()).getCreatedFromResId());
        view.showOffImage();
        assertEquals(R.drawable.ic_icon_plus_x30_off, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
