package common;

import android.content.Context;

public final class ResourceHelper {
    /** The string of a resource id. */
    public static String resolveText(Context context, int id) {
        return context.getString(id);
    }
}
