// Stand-in for play-services' listener registrations (not used here): registrations live on a
// remote side, so removing one can fail with the failure that side reports.
package api.internal;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class RegistrationRequest {
    public final Registrations registrations = new Registrations();

    public static final class Registrations {
        public final Map<Object, Object> entries = new HashMap<>();
        /** What the remote side answers to a removal; null when it works. */
        public Exception failure;

        public Object get(Object key) {
            return entries.get(key);
        }

        public Object remove(Object key) throws RemoteException {
            if (failure instanceof RemoteException) throw (RemoteException) failure;
            if (failure instanceof RuntimeException) throw (RuntimeException) failure;
            return entries.remove(key);
        }
    }
}
