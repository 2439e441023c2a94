// Stand-in for a library's atomic helper base: b counts down, d installs a set once.
package androidx.activity.result;

import com.google.android.gms.internal.ads.n11;

import java.util.Set;

public abstract class d_2 {
    public abstract int b(n11 target);

    public abstract void d(n11 target, Set set);
}
