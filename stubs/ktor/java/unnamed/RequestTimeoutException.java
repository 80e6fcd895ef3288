// A stand-in for a Ktor HTTP client internal (HttpRequestTimeoutException), not the real library:
// a request that did not finish in its time.
package unnamed;

import java.io.IOException;

public final class RequestTimeoutException extends IOException {
    public RequestTimeoutException(String message) {
        super(message);
    }
}
