// Stand-in for a media library's event payload (not used here): which event kind built it.
package r1;

public final class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}
