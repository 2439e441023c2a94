// Stand-in for a library's input content holder from API 25 (not used here): it hands on to the
// platform's InputContentInfo.
package l0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class e_2 {
    public final InputContentInfo a;

    public e_2(Uri uri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(uri, description, linkUri);
    }
}
