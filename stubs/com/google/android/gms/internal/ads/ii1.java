// Stand-in for an ads SDK lock object (an ad service, not rebuilt).
package com.google.android.gms.internal.ads;

public final class ii1 {
}
