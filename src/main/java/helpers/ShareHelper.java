package helpers;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.ledbanner.R;

/** The share icon's job: share() offers the app's name and store link to any app that takes text. */
public final class ShareHelper {
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public final void share() {
        String appName = activity.getString(R.string.app_name);
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, appName);
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, appName, link));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_title)));
    }
}
