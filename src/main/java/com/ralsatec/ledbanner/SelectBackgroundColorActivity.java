/*
 * Shows a grid of background colour choices and hands the chosen one back to the activity that
 * opened this screen. onCreate sets up the toolbar, the favorite and share icons, the shared
 * AdsManager and the ad load. A tapped colour view then reaches setBackgroundColor, which returns
 * that view's tag string as the result and closes the screen.
 */
package com.ralsatec.ledbanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import common.AdsManager;
import common.ResourceHelper;

import config.AppConfig;

import app.ui.BaseLedActivity;

import helper.ExtraHelper;

import consent.ConsentCallback;

import ui.listeners.BackgroundColorClickListener;

public class SelectBackgroundColorActivity extends BaseLedActivity {
    public static final int ZERO = 0;
    private static final String TAG = "JQX_SelectBackgroundColorActivity";
    public SelectBackgroundColorActivity activity = null;
    public ExtraHelper extraHelper = null;
    public LinearLayout adContainer = null;
    public Toolbar toolbar = null;
    public AdsManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_background_color);

        activity = this;
        toolbar = this.findViewById(R.id.tb_toolbar);
        toolbar.setTitle(ResourceHelper.resolveText(SelectBackgroundColorActivity.this.activity, R.string.app_name));
        setSupportActionBar(toolbar);

        //init button for favorite and share
        ImageView favoriteButton = findViewById(R.id.iv_favorite_icon);
        favoriteButton.setOnClickListener(new BackgroundColorClickListener(SelectBackgroundColorActivity.this, 0));
        ImageView shareButton = findViewById(R.id.iv_share_to);
        shareButton.setOnClickListener(new BackgroundColorClickListener(SelectBackgroundColorActivity.this, 1));

        //init ad
        Context context = getApplicationContext();
        // AdsManager.instance is shared across screens. It is built only on first use, from the
        // application context, so it does not hold on to this activity.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager(context);
        }
        adManager = AdsManager.instance;
        // The same BackgroundColorClickListener class serves both icons; the second argument, 0 or
        // 1, tells the two instances apart.
        adManager.initialize(SelectBackgroundColorActivity.this, new ConsentCallback(2, SelectBackgroundColorActivity.this));

        {
            //load ad
            adContainer = findViewById(R.id.ll_adview);
            AppConfig.loadAd();
        }
    }

    public void setBackgroundColor(View view) {
        Log.d(TAG, "setBackgroundColor: ");

        // Every colour view must carry a String tag; any other tag type makes this cast throw. A
        // view with no tag sends a null extra.
        String tag = (String) view.getTag();
        Log.d(TAG, "setTextColor: tag=" + tag);

        // Result intent
        Intent intent = new Intent();
        // Add data to this intent
        intent.putExtra("SELECT_BACKGROUND_COLOR", tag);

        // This function sets the result that will be returned to the calling activity.
        // `RESULT_OK` indicates that the operation was successful.
        // `intent` is the data returned when the operation is successful.
        setResult(RESULT_OK, intent);

        // Close the current activity.
        finish();
    }
}
