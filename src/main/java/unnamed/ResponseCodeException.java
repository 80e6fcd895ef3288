package unnamed;

import java.io.IOException;

/** An HTTP request that answered with a status code it could not use. */
public class ResponseCodeException extends IOException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }
}
