// Stand-in for an ads SDK player (an ad service, not rebuilt): i is its internals.
package com.google.android.gms.internal.ads;

public final class cj1 implements ql1 {
    public final fj1 i;

    public cj1(fj1 i) {
        this.i = i;
    }
}
