// Stand-in for a library's input content holder before API 25 (not used here): the content uri,
// its description and its link.
package app.ui;

import android.content.ClipDescription;
import android.net.Uri;

public final class ApiClient {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ApiClient(Uri uri, ClipDescription description, Uri linkUri, int kind) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
