/*
 * An IOException wrapper that hands its message, cause and type code to CodedIoException.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends CodedIoException {
    public WrappedIoException(String message, IOException cause, int type) {
        super(message, cause, type);
    }
}
