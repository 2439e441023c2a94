// Stand-in for play-services' failed-call exception (not used here): carries the call's Status.
package api;

import com.google.android.gms.common.api.Status;

public final class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
