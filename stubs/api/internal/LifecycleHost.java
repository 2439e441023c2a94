// Stand-in for play-services' lifecycle host type (not used here): the activity it is attached to.
package api.internal;

import android.app.Activity;

public interface LifecycleHost {
    Activity getHostActivity();
}
