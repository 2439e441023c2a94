// Stand-in for an ads SDK overlay listener (an ad service, not rebuilt): it records each event it
// is handed, with its parameters, and keeps the state fields i, j and k.
package r2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class k_2 {
    public boolean i;
    public String j;
    public Object k;
    public final List<String> events = new ArrayList<>();
    public final List<Map> params = new ArrayList<>();

    public void b(String event) {
        c(event, Collections.emptyMap());
    }

    public void c(String event, Map parameters) {
        events.add(event);
        params.add(parameters);
    }
}
