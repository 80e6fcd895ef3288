package unnamed;

import java.io.IOException;

/** Media data that could not be parsed. */
public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
