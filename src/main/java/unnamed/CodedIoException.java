package unnamed;

import java.io.IOException;

/** An IOException that keeps a type code telling which kind of operation failed. */
public class CodedIoException extends IOException {
    public final int type;

    public CodedIoException(String message, IOException cause, int type) {
        super(message, cause);
        this.type = type;
    }
}
