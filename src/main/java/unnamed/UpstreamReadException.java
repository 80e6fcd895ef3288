package unnamed;

import java.io.IOException;

/** A failure while reading or closing the upstream source's data. */
public class UpstreamReadException extends IOException {
    public UpstreamReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
