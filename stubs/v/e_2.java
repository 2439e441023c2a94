// Stand-in for a library layout's child parameters (not used here): a is the child's behaviour.
package v;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.LayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
