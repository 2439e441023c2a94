/*
 * Builds and shows a new two-button rating dialog on each call to show. The message fills the app
 * name into rate_message. The positive button opens this package's market: details page, and the
 * negative button only dismisses. Nothing is remembered between calls.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.ralsatec.ledbanner.R;

/** The favourite icon's dialog: asks to rate the app and opens its store page. */
public final class DialogHelper {
    public void show(final Activity activity) {
        String appName = activity.getString(R.string.app_name);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(activity.getString(R.string.rate_message, appName))
                .setPositiveButton(R.string.rate_now, (dialog, which) -> activity.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.rate_later, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
