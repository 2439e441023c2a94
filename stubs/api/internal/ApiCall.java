// Stand-in for play-services' remote call base (not used here): kind says what the call does; a
// RemoteException becomes a failed Status.
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.Feature;

public abstract class ApiCall {
    public static final int STATUS_REMOTE_FAILURE = 19;
    public final int kind;

    public ApiCall(int kind) {
        this.kind = kind;
    }

    public static Status toStatus(RemoteException exception) {
        return new Status(STATUS_REMOTE_FAILURE, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract void reportFailure(Status status);

    public abstract void reportException(RuntimeException exception);

    public abstract void execute(RegistrationRequest request) throws DeadObjectException;

    public abstract void attachTo(androidx.appcompat.widget.a0_2 target, boolean flag);

    public abstract boolean requiresFeatureCheck(RegistrationRequest request);

    public abstract Feature[] getRequiredFeatures(RegistrationRequest request);
}
