// Stand-in for the ads SDK's flag table (an ad service, not rebuilt): each flag is a key with a
// value that q2.r_2.d.c reads; both flags used here start off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ef {
    public static final ef x9 = new ef(Boolean.FALSE);
    public static final ef H9 = new ef(Boolean.FALSE);
    public static Context context;
    public Object value;

    public ef(Object value) {
        this.value = value;
    }

    /** Readies the flags for a context; the stand-in only keeps it. */
    public static void a(Context context) {
        ef.context = context.getApplicationContext();
    }
}
