package unnamed;

import java.io.IOException;

/** A loader that failed in a way a retry cannot mend. */
public class LoaderFailureException extends IOException {
    public LoaderFailureException(String message) {
        super(message);
    }
}
