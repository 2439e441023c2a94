// Stand-in for an ads SDK constant holder (an ad service, not rebuilt).
package com.google.android.gms.internal.ads;

public final class kl {
    public final int a;

    public kl(int a) {
        this.a = a;
    }
}
