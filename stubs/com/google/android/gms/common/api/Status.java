// Stand-in for play-services' call status (play-services-basement is not used here): a code and
// a message.
package com.google.android.gms.common.api;

public final class Status {
    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
