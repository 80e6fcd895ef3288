package unnamed;

import java.io.IOException;

/** A data source error with a numeric reason (2008: the file was not found). */
public class ReasonException extends IOException {
    public final int reason;

    public ReasonException(int reason, String message) {
        super(message);
        this.reason = reason;
    }
}
