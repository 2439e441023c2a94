// Stand-in for the ads SDK's ad request (an ad service, not rebuilt): a holds its extras.
package j2;

import android.os.Bundle;

public final class f_2 {
    public final Bundle a = new Bundle();
}
