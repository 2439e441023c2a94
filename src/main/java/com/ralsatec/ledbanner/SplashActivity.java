/*
 * Shows a splash screen with the app version name and a progress bar. It logs app and OS details
 * and an ID derived from the device's android id, hides the system bars, and starts a
 * SplashCountdownTimer in onResume. startGotoActivity, which onClickStart also calls, cancels any
 * running countdown and opens nextActivity. The countdown length is timeOutMs: 600 ms unless the
 * launching intent carries "EXTRA_SET_TIME_OUT".
 */
package com.ralsatec.ledbanner;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import common.AppInfo;

import app.ui.BaseLedActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ui.listeners.SplashCountdownTimer;

public class SplashActivity extends BaseLedActivity {
    public static final int ZERO = 0;
    private static final String TAG = "JQX_SplashActivity";
    public SplashActivity activity = null;
    /**
     * Default countdown length in milliseconds. onCreate replaces it with the intent extra when
     * one is present.
     */
    public long timeOutMs = 600;
    public View decorView;
    public ProgressBar progressBar = null;
    public boolean startClicked = false;
    public CountDownTimer countDownTimer = null;
    /**
     * Fixed to LedActivity at construction; startGotoActivity launches this class.
     */
    public final Class nextActivity;

    public SplashActivity() {
        nextActivity = LedActivity.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        activity = this;

        System.out.println("SplashActivity.onCreate()");
        {
            //log app and OS info
            Context appContext = this.activity.getApplicationContext();
            String infoTag = AppInfo.TAG;
            try {
                Log.d(infoTag, "---------- APP -------------------");
                int versionCode;
                try {
                    versionCode = appContext.getPackageManager()
                            .getPackageInfo(appContext.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // The version code is logged as 0 when the package lookup fails, and logging
                    // carries on.
                    versionCode = 0;
                }
                Log.d(infoTag, "showInfo: BuildConfig.VERSION_CODE = " + versionCode);
                String appVersionName;
                try {
                    appVersionName = appContext.getPackageManager()
                            .getPackageInfo(appContext.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    appVersionName = "N/A";
                }
                Log.d(infoTag, "showInfo: BuildConfig.VERSION_NAME = " + appVersionName);
                Log.d(infoTag, "---------- OS -------------------");
                int VERSION_SDK_INT = Build.VERSION.SDK_INT;
                Log.d(infoTag, "showInfo: Build.VERSION.SDK_INT = " + VERSION_SDK_INT);
                Log.d(infoTag, "showInfo: Build.VERSION.CODENAME = " + Build.VERSION.CODENAME);
                Log.d(infoTag, "showInfo: Build.VERSION.RELEASE = " + Build.VERSION.RELEASE);
                Log.d(infoTag, "showInfo: Build.VERSION.INCREMENTAL = " + Build.VERSION.INCREMENTAL);
                // RELEASE_OR_CODENAME is read only on API 30 and up, so older devices skip this
                // line.
                if (VERSION_SDK_INT >= Build.VERSION_CODES.R) {
                    Log.d(infoTag, "showInfo: Build.VERSION.RELEASE_OR_CODENAME = " + Build.VERSION.RELEASE_OR_CODENAME);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        {
            //MD5 of the android id, upper-cased, as the AdMob test device id
            String androidId = Settings.Secure.getString(this.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            String deviceId;
            try {
                // Hashes the android id's bytes with MD5, giving 16 bytes. If MD5 is unavailable,
                // deviceId becomes empty.
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(androidId.getBytes());
                byte[] hash = digest.digest();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < hash.length; i++) {
                    // Masking with 0xff turns a negative byte into 0..255 before formatting, so
                    // each byte becomes exactly two hex digits. Example: byte -1 becomes 255,
                    // which prints as "ff". The 16 bytes make 32 characters.
                    buffer.append(String.format("%02x", hash[i] & 0xff));
                }
                deviceId = buffer.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                deviceId = "";
            }
            Log.v("ComLib", "Admob Test Device ID :" + deviceId.toUpperCase());
        }

        //init event managers
        this.decorView = getWindow().getDecorView();
        //init items in the view.
        this.progressBar = findViewById(R.id.sps_wait);
        TextView textView = findViewById(R.id.tv_sps_version_name);
        String versionName = "N/A";
        Context context = this.activity.getApplicationContext();
        try {
            // If the lookup fails, the version label keeps "N/A".
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        textView.setText(versionName);

        {
            //init timeout value
            Intent callIntent = this.getIntent();

            if (callIntent != null) {
                // getLongExtra returns the current timeOutMs when the extra is missing, so the 600
                // ms default stays.
                this.timeOutMs = callIntent.getLongExtra("EXTRA_SET_TIME_OUT", this.timeOutMs);
                Log.d(TAG, "call back from other activity, Set time out to " + this.timeOutMs);
            } else {
                Log.d(TAG, "onCreate: initial call, so set time out to : " + this.timeOutMs);
            }
        }

        // The layout is drawn behind the status and navigation bars, and both bars are hidden.
        // With IMMERSIVE they stay hidden until the user swipes them back.
        decorView.setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
        );

        this.startClicked = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        Log.d(TAG, " onResume() ");
        {
            // The countdown is created only once per instance. startGotoActivity cancels it but
            // leaves the field non-null, so returning to this screen later starts no new
            // countdown.
            if (this.countDownTimer != null) {
                Log.d(TAG, "countDownTimer not null, not create a new countDownTimer, so just return");
            } else {
                this.countDownTimer = new SplashCountdownTimer(this, timeOutMs);
                this.countDownTimer.start();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Log.d(TAG, " onBackPressed() exit application. by call super()");
        super.onBackPressed();
        this.finish();
    }

    public void onClickStart(View v) {
        Log.d(TAG, "onClickStart() ");

        Log.d(TAG, "startGotoActivity() form onClickStart()");
        // Records that navigation came from the start button rather than the countdown; onCreate
        // resets this flag to false.
        this.startClicked = true;
        this.startGotoActivity();
    }

    public final void startGotoActivity() {
        Log.d(TAG, "startGotoActivity() ");
        // The countdown is cancelled before nextActivity starts, so the countdown timer is stopped
        // once navigation begins.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            Log.d(TAG, "cancel countDownTimer ");
        }

        Log.d(TAG, "startGotoActivity() start the GotoActivity");

        //let call the gotoActivity
        Intent startIntent = new Intent(SplashActivity.this, this.nextActivity);
        this.startActivity(startIntent);
    }
}
