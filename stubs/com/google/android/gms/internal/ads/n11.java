// Stand-in for an ads SDK future state (an ad service, not rebuilt): the fields l11 updates.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class n11 {
    public volatile Set seen;
    public volatile int remaining;

    public n11(int remaining) {
        this.remaining = remaining;
    }
}
