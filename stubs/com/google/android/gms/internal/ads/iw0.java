// Stand-in for an ads SDK overlay event (an ad service, not rebuilt): a code and a text.
package com.google.android.gms.internal.ads;

public final class iw0 {
    public final int a;
    public final String b;

    public iw0(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
