/*
 * Drives the app's screens in order under Robolectric, as a launcher and then a user would. It
 * resolves the launcher activity from the package manager, lets the splash run until it starts its
 * successor, opens the text colour picker and then the banner from the settings screen's buttons,
 * and draws each screen to a PNG. Each step builds its activity from the intent the previous
 * activity started, so the steps cannot be reordered.
 */
package com.ralsatec.ledbanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, not a test: does what Android's launcher does, in Robolectric, and saves a
 * screenshot of each screen under target/screenshots. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A device always has an ANDROID_ID; the splash hashes it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a3c9e01d2b7f468");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The splash is saved after 300 ms of looper time, and its next intent is read only after
        // a further 700 ms, so anything it starts within that second is recorded by its shadow.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        save(splash, "1-splash");
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        LedActivity led = Robolectric.buildActivity(LedActivity.class, next).setup().get();
        // Thread.sleep passes real wall-clock time, which idle alone does not; idle then runs
        // whatever was posted to the main looper in the meantime.
        Thread.sleep(350);
        shadowOf(Looper.getMainLooper()).idle();
        save(led, "2-settings");

        led.textColorButton.performClick();
        save(Robolectric.buildActivity(SelectTextColorActivity.class,
                shadowOf(led).getNextStartedActivityForResult().intent).setup().get(), "3-text-colours");

        led.goButton.performClick();
        LedCanvasActivity banner = Robolectric.buildActivity(LedCanvasActivity.class,
                shadowOf(led).getNextStartedActivity()).setup().get();
        // Five rounds of a 150 ms sleep followed by idle give the banner about 750 ms of real time
        // to draw frames before it is saved.
        for (int frame = 0; frame < 5; frame++) {
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idle();
        }
        save(banner, "4-banner");
        // Both timers are cancelled so that none of their tasks keep running after the method
        // returns.
        led.animationTimer.cancel();
        banner.refreshTimer.cancel();
        System.out.println("Screenshots in target/screenshots");
    }

    /**
     * Draws the decor view at its laid-out size into an ARGB bitmap and writes it as a PNG. The
     * quality value does not matter for lossless PNG. createBitmap rejects a zero width or height,
     * so the activity must already be laid out, which setup() provides.
     */
    private static void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
