// Stand-in for a play-services service proxy (not served here).
package i3;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ta;

public final class a_2 extends ta {
    public a_2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
