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

import consent.ConsentCallback;

import app.ui.BaseLedActivity;

import extra.Extras;

import helper.ExtraHelper;

import ui.listeners.TextColorClickListener;

/**
 * Color picker for the banner text; the chosen color goes back to the caller as the activity
 * result.
 */
public class SelectTextColorActivity extends BaseLedActivity {
    public static final int ZERO = 0;
    private static final String TAG = "JQX_SelectTextColorActivity";
    public AdsManager adManager;
    public ExtraHelper extraHelper = null;
    public LinearLayout adContainer = null;
    public SelectTextColorActivity activity = null;
    public Toolbar toolbar = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_text_color);
        activity = this;
        this.toolbar = findViewById(R.id.tb_toolbar);
        toolbar.setTitle(ResourceHelper.resolveText(activity, R.string.app_name));
        this.setSupportActionBar(toolbar);

        //init button for favorite and share
        ImageView favoriteButton = findViewById(R.id.iv_favorite_icon);
        favoriteButton.setOnClickListener(new TextColorClickListener(this, 0));
        ImageView shareButton = findViewById(R.id.iv_share_to);
        shareButton.setOnClickListener(new TextColorClickListener(this, 1));

        {
            //init extra
            new Extras();
        }

        {
            //load ad
            adContainer = this.findViewById(R.id.ll_adview);
            AppConfig.loadAd();
        }

        {
            //init ad
            Context context = this.getApplicationContext();
            // One AdManager is shared across screens. It is built from the application context so
            // it does not hold this activity.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager(context);
            }
            adManager = AdsManager.instance;
            adManager.initialize(SelectTextColorActivity.this, new ConsentCallback(3, SelectTextColorActivity.this));
        }
    }

    /**
     * Click handler for the color views. The tag must be a String; it is returned as
     * "SELECT_TEXT_COLOR".
     */
    public void setTextColor(View view) {
        String tag = (String) view.getTag();
        Log.d(TAG, "setTextColor: tag=" + tag);

        // Result intent
        Intent intent = new Intent();
        // Add data to this intent
        intent.putExtra("SELECT_TEXT_COLOR", tag);

        // This function sets the result that will be returned to the calling activity.
        // `RESULT_OK` indicates that the operation was successful.
        // `intent` is the data returned when the operation is successful.
        setResult(RESULT_OK, intent);

        // Close the current activity.
        finish();
    }
}
