package unnamed;

import java.io.IOException;

/** None of the extractors could read the stream. */
public final class UnreadableStreamException extends IOException {
    public UnreadableStreamException(String message) {
        super(message);
    }
}
