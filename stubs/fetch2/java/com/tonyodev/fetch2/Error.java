// A stand-in for Fetch2's Error (com.tonyodev.fetch2), not the real library: why a download or an
// enqueue failed, with the library's numeric code.
package com.tonyodev.fetch2;

public enum Error {
    UNKNOWN(-1),
    NONE(0),
    FILE_NOT_CREATED(1),
    CONNECTION_TIMED_OUT(2),
    UNKNOWN_HOST(3),
    HTTP_NOT_FOUND(4),
    WRITE_PERMISSION_DENIED(5),
    NO_NETWORK_CONNECTION(7),
    REQUEST_WITH_ID_ALREADY_EXIST(10),
    UNKNOWN_IO_ERROR(15),
    EMPTY_RESPONSE_FROM_SERVER(18),
    REQUEST_NOT_SUCCESSFUL(19),
    ENQUEUE_NOT_SUCCESSFUL(24);

    public final int code;
    /** The exception behind the failure, when there was one (set by the library's own code). */
    public Throwable throwable;

    Error(int code) {
        this.code = code;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
