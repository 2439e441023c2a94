// Stand-in for a library's window insets (not used here): equal when their states are equal.
package i0;

public final class i2_2 {
    public final f2_2 a;

    public i2_2(int top, boolean consumed) {
        this.a = new f2_2(top, consumed);
    }

    /** The top inset. */
    public int e() {
        return a.top;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof i2_2 && ((i2_2) obj).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
