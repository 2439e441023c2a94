// Stand-in for an ads SDK player wrapper (an ad service, not rebuilt): k is its player.
package com.google.android.gms.internal.ads;

public final class vj0 {
    public final Object k;

    public vj0(Object k) {
        this.k = k;
    }
}
