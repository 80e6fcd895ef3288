package unnamed;

import java.io.IOException;

/** An I/O failure of the upstream source a data source reads from. */
public class UpstreamIoException extends IOException {
    public UpstreamIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
