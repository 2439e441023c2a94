// Stand-in for an ads SDK media period id (an ad service, not rebuilt).
package com.google.android.gms.internal.ads;

public final class oo1 {
}
