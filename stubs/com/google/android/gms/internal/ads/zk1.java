// Stand-in for an ads SDK analytics collector (an ad service, not rebuilt): it records each event
// it is handed with the event time it was given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zk1 {
    public static final class Slot {
        public Object m;
    }

    public final Slot l = new Slot();
    public final List<Object[]> events = new ArrayList<>();

    /** The event time for now, in no media period. */
    public Object y() {
        return "now";
    }

    /** The event time for the given media period. */
    public Object n(oo1 period) {
        return period;
    }

    public void h(Object eventTime, int event, r1.o_2 payload) {
        events.add(new Object[] {eventTime, event, payload});
    }
}
