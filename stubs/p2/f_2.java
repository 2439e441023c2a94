// Stand-in for an ads SDK timing reporter (an ad service, not rebuilt): p_2 records each duration
// it is handed with its code.
package p2;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final Recorder p_2 = new Recorder();

    public static final class Recorder {
        public final List<long[]> durations = new ArrayList<>();
        public final List<String> texts = new ArrayList<>();

        public void e(int code, long millis, Object unused1, Object unused2, String text) {
            durations.add(new long[] {code, millis});
            texts.add(text);
        }

        public void d(long millis, int code) {
            e(code, millis, null, null, null);
        }
    }
}
