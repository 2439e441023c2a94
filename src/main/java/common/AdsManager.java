package common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.a0_2;

import app.ui.ContentWrapper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import config.AppConfig;

import consent.ConsentCallback;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** One per process: asks for ad consent, then loads a banner into a screen's ad area. */
public final class AdsManager {
    private static final String TAG = "APP_AdsManager";
    public static AdsManager instance = null;
    public final ConsentInformation consentInformation;
    private final Set<ViewGroup> asked = Collections.newSetFromMap(new WeakHashMap<>());

    public AdsManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** Asks for consent; the screen's callback hears the answer. */
    public void initialize(Activity activity, ConsentCallback callback) {
        consentInformation.requestConsentInfoUpdate(activity, callback);
    }

    /** Asks once for a banner for container; it stays empty and hidden when none comes. */
    public void loadBanner(Activity activity, final ViewGroup container) {
        if (!AppConfig.adsReady || !consentInformation.canRequestAds() || !asked.add(container)) return;
        Log.d(TAG, "loadBanner: container=" + container.getId());
        ContentWrapper.loadBannerAd(activity, new j2.f_2(), new a0_2() {
            @Override
            public void onAdLoaded(View ad) {
                container.removeAllViews();
                container.addView(ad);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "onAdFailedToLoad: container=" + container.getId() + " error=" + errorCode);
                container.setVisibility(View.GONE);
            }
        });
    }
}
