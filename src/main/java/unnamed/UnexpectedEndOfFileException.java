/*
 * IOException with a fixed message, signalling that a file ended earlier than expected.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedEndOfFileException extends IOException {
    private static final long serialVersionUID = 1;

    public UnexpectedEndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
