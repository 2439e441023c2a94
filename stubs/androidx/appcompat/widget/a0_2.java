// Stand-in for the ads SDK's load callback (an ad service, not rebuilt): told of the ad view that
// loaded, or of the error code that ended the load.
package androidx.appcompat.widget;

import android.view.View;

public abstract class a0_2 {
    public void onAdLoaded(View ad) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
