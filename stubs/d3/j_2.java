// Stand-in for a library constant (not used here): one shared instance q.
package d3;

public final class j_2 {
    public static final j_2 q = new j_2();
}
