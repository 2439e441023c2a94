// Stand-in for the ads SDK's ad loader (an ad service, not rebuilt): no ad is ever served, so every
// load is answered with no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.widget.a0_2;

public final class po {
    public static final int ERROR_CODE_NO_FILL = 3;
    public final Context context;
    public final j2.b_2 format;
    public final Object request;

    public po(Context context, j2.b_2 format, Object request, Object unused, int flags) {
        this.context = context;
        this.format = format;
        this.request = request;
    }

    public void L(a0_2 callback) {
        callback.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }
}
