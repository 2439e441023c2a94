/*
 * Starts the splash screen and the settings screen it opens under Robolectric, and reads bitmaps
 * back as ARGB arrays so other tests can count colours in them.
 */
package com.ralsatec.ledbanner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test helpers: the app's start as the launcher does it, and reading a drawn frame. */
final class App {
    static SplashActivity startSplash(Intent intent) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5a3c9e01d2b7f468");
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * Kept static so a test can drive the settings screen's lifecycle later; each startSettings
     * call replaces it.
     */
    static ActivityController<LedActivity> settings;

    /** Splash, its countdown, then the settings screen it opens; the preview timer is stopped. */
    static LedActivity startSettings() {
        SplashActivity splash = startSplash(null);
        // 700 ms passes the default countdown, which the splash test shows ends after 300 ms.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        settings = Robolectric.buildActivity(LedActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // With the timer stopped, a preview frame is drawn only when a test asks for one.
        settings.get().animationTimer.cancel();
        return settings.get();
    }

    static int[] pixels(Bitmap bitmap) {
        // The array is row-major, so pixel (x, y) is at index y × width + x.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    static int count(Bitmap bitmap, int color) {
        int n = 0;
        // Colours must match exactly, so blended edge pixels are not counted.
        for (int pixel : pixels(bitmap)) if (pixel == color) n++;
        return n;
    }
}
