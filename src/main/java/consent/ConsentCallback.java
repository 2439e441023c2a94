package consent;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.ump.ConsentInformation;
import com.ralsatec.ledbanner.LedActivity;
import com.ralsatec.ledbanner.SelectBackgroundColorActivity;
import com.ralsatec.ledbanner.SelectTextColorActivity;

import common.AdsManager;

/**
 * A screen's ad callback: kind 1 LedActivity, 2 SelectBackgroundColorActivity, 3
 * SelectTextColorActivity. Once consent is known the pickers load their banner at once; LedActivity
 * loads it only once its ad area is laid out, so its AdLayoutListener runs this callback too.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateListener, Runnable {
    public final int kind;
    public final Activity activity;

    public ConsentCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        Log.d("APP_Consent", "consent known, kind=" + kind);
        run();
    }

    @Override
    public void run() {
        ViewGroup container;
        switch (kind) {
            case 1:
                container = ((LedActivity) activity).adContainer;
                if (!container.isLaidOut()) return;
                break;
            case 2:
                container = ((SelectBackgroundColorActivity) activity).adContainer;
                break;
            default:
                container = ((SelectTextColorActivity) activity).adContainer;
                break;
        }
        AdsManager.instance.loadBanner(activity, container);
    }
}
