// Stand-in for a library's object helpers (not used here): a is null-safe equality.
package h0;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
