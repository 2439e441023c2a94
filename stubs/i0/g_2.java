// Stand-in for a library's content info type (not used here): the parts of a platform ContentInfo.
package i0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}
