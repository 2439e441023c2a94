// Stand-in for a library's timing reporter type (not used here).
package c4;

public interface a_2 {
    void reportDuration(int code, long startMillis, String text);

    void reportElapsed(long startMillis, int code);
}
