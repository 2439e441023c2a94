// Stand-in for a library's window insets state (not used here): the top inset and whether the
// insets were consumed.
package i0;

public final class f2_2 {
    public final int top;
    public final boolean consumed;

    public f2_2(int top, boolean consumed) {
        this.top = top;
        this.consumed = consumed;
    }

    public boolean m() {
        return consumed;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof f2_2 && ((f2_2) obj).top == top && ((f2_2) obj).consumed == consumed;
    }

    @Override
    public int hashCode() {
        return top * 2 + (consumed ? 1 : 0);
    }
}
