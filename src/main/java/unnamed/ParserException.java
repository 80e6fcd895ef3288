package unnamed;

import java.io.IOException;

/** Media data that could not be parsed. */
public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A container whose data is malformed. */
    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
