// Stand-in for an ads SDK constant (an ad service, not rebuilt).
package com.google.android.gms.internal.ads;

public final class mw0 {
    public static final int a = 1;
}
