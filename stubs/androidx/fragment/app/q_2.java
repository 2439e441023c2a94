// Stand-in for a library fragment base (its lifecycle names as LifecycleFragment overrides them):
// K says the step reached the base, A is the host while attached.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class q_2 {
    public boolean K;
    public t_2 A;

    public void f(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println(prefix + getClass().getSimpleName());
    }

    public void q(int requestCode, int resultCode, Intent data) {
    }

    public void s(Bundle savedState) {
        K = true;
    }

    public void A() {
        K = true;
    }

    public void B() {
        K = true;
    }

    public void u() {
        K = true;
    }

    public void y() {
        K = true;
    }

    public void z(Bundle outState) {
    }
}
