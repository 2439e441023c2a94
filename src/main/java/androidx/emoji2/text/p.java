package androidx.emoji2.text;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.ledbanner.R;

/** The share icon's job: g() offers the app's name and store link to any app that takes text. */
public final class p {
    public final Activity activity;

    public p(Activity activity) {
        this.activity = activity;
    }

    public final void g() {
        String appName = activity.getString(R.string.app_name);
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, appName);
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, appName, link));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_title)));
    }
}
