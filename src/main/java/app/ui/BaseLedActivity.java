package app.ui;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base of every screen: an AppCompat activity whose result registry is registered into with
 * a request counter, so each registration gets its own key.
 */
public class BaseLedActivity extends AppCompatActivity {
    public final ActivityResultRegistry resultRegistry = getActivityResultRegistry();
    public final AtomicInteger nextRequestCode = new AtomicInteger();
}
