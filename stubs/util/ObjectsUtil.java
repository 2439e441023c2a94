// Stand-in for play-services' object helpers (not used here).
package util;

import java.util.Objects;

public final class ObjectsUtil {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
