// Stand-in for the ad consent SDK (an ad service, not rebuilt): consent is never required. An
// update answers on the main thread after the caller returns, as a real lookup would.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public interface OnConsentInfoUpdateListener {
        void onConsentInfoUpdated();
    }

    private boolean known = false;

    public void requestConsentInfoUpdate(Activity activity, final OnConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            known = true;
            listener.onConsentInfoUpdated();
        });
    }

    /** Ads may be asked for once the consent state is known. */
    public boolean canRequestAds() {
        return known;
    }
}
