// Stand-in for a library fragment host (not used here): U is the activity that hosts fragments.
package androidx.fragment.app;

public class t_2 {
    public final FragmentActivity U;

    public t_2(FragmentActivity U) {
        this.U = U;
    }
}
