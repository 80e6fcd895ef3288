package unnamed;

import java.io.IOException;

/** Stored data that could not be read back, so the store treats it as corrupted. */
public class CorruptedDataException extends IOException {
    public CorruptedDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
