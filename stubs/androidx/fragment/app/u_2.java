// Stand-in for a library fragment activity (not used here).
package androidx.fragment.app;

import android.app.Activity;

public class u_2 extends Activity {
}
