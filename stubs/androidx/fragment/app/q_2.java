// Stand-in for a library fragment base (its lifecycle steps as LifecycleFragment overrides them):
// mCalled says the step reached the base, mHost is the host while attached.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class q_2 {
    public boolean mCalled;
    public t_2 mHost;

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println(prefix + getClass().getSimpleName());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Bundle savedState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
