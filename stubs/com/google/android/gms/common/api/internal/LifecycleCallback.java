// Stand-in for play-services' lifecycle callback (play-services-basement is not used here): a
// callback hears the steps it overrides.
package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

public abstract class LifecycleCallback {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Bundle savedState) {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
