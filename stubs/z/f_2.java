// Stand-in for a library list item (not used here): its count b and whether it is enabled, c.
package z;

public final class f_2 {
    public final int b;
    public final boolean c;

    public f_2(int b, boolean c) {
        this.b = b;
        this.c = c;
    }
}
