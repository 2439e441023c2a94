// Stand-in for play-services' argument checks (not used here).
package checks;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
