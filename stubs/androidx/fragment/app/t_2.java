// Stand-in for a library fragment host (not used here): U is the activity that hosts fragments.
package androidx.fragment.app;

public class t_2 {
    public final u_2 U;

    public t_2(u_2 U) {
        this.U = U;
    }
}
