// Stand-in for the ads SDK's settings holder (an ad service, not rebuilt): d.c reads the value of
// a flag key.
package q2;

import com.google.android.gms.internal.ads.ef;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(ef key) {
            return key.value;
        }
    }
}
