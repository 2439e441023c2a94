// Stand-in for a library's item reader type (not used here).
package androidx.appcompat.widget;

public interface f4_2 {
    int getCount(Object item);

    boolean isEnabled(Object item);
}
