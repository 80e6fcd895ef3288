// A stand-in for a Ktor HTTP client internal, not the real library: the response of a call.
package unnamed;

public final class CallResponse {
    private final StatusCode status;

    public CallResponse(StatusCode status) {
        this.status = status;
    }

    public StatusCode status() {
        return status;
    }
}
