// Stand-in for an ads SDK player's internals (an ad service, not rebuilt): p collects its events.
package com.google.android.gms.internal.ads;

public final class fj1 {
    public final zk1 p = new zk1();
}
