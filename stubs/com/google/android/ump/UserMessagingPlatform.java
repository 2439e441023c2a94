// Stand-in for the ad consent SDK (an ad service, not rebuilt): hands out this process's one
// ConsentInformation.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation information;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) information = new ConsentInformation();
        return information;
    }
}
