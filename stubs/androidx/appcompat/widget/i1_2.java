// Stand-in for a library's change listener type (not used here).
package androidx.appcompat.widget;

public interface i1_2 {
    void onItemChanged(int value);

    void onStateChanged(int value);
}
