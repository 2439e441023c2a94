// Stand-in for an ads SDK listener type (an ad service, not rebuilt): it hears overlay events.
package com.google.android.gms.internal.ads;

public interface fv0 {
    void onOverlayEvent(iw0 event);
}
