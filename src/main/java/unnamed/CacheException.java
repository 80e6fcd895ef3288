package unnamed;

import java.io.IOException;

/** A failure of the media cache index, such as a database error, with the reason code given. */
public class CacheException extends IOException {
    public final int reason;

    public CacheException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
