// Stand-in for an ads SDK player type (an ad service, not rebuilt).
package com.google.android.gms.internal.ads;

public interface ql1 {
}
