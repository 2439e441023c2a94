/*
 * Image view that stores two drawable resource ids and shows one of them: setImageResources stores
 * both and starts on the off image, and setState shows the on or the off image.
 */
package com.ralsatec.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {
    public Integer onImageRes = null;
    public Integer offImageRes = null;

    public MyImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final void showOffImage() {
        // setImageResources must run first, because unboxing a null id throws
        // NullPointerException.
        setImageResource(offImageRes);
    }

    public final void showOnImage() {
        setImageResource(onImageRes);
    }

    public final void setImageResources(Integer onRes, Integer offRes) {
        onImageRes = onRes;
        offImageRes = offRes;
        showOffImage();
    }

    public void setState(boolean on) {
        if (on) {
            showOnImage();
        } else {
            showOffImage();
        }
    }
}
