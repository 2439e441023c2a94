// Stand-in for a library fragment host (not used here): mActivity is the activity that hosts
// fragments.
package androidx.fragment.app;

public class t_2 {
    public final FragmentActivity mActivity;

    public t_2(FragmentActivity mActivity) {
        this.mActivity = mActivity;
    }
}
