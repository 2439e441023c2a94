// Stand-in for an ads SDK switch (an ad service, not rebuilt): j says whether loads may go to the
// background executor; it starts off.
package com.google.android.gms.internal.ads;

public final class dg {
    public static final dg j = new dg(Boolean.FALSE);
    public Object value;

    public dg(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
