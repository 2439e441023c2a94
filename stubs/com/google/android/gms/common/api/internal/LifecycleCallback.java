// Stand-in for play-services' lifecycle callback (play-services-basement is not used here): a
// callback hears the steps it overrides. b result, c create, d resume, e save, f start, g stop.
package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

public abstract class LifecycleCallback {
    public void b(int requestCode, int resultCode, Intent data) {
    }

    public void c(Bundle savedState) {
    }

    public void d() {
    }

    public void e(Bundle outState) {
    }

    public void f() {
    }

    public void g() {
    }
}
