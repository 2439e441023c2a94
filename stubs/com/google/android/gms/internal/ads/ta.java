// Stand-in for the ads SDK's binder proxy base (an ad service, not rebuilt): the remote binder j
// and its interface descriptor k.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class ta {
    public final IBinder j;
    public final String k;

    public ta(IBinder j, String k) {
        this.j = j;
        this.k = k;
    }
}
