package unnamed;

import java.io.ByteArrayInputStream;

/** Stream helpers. */
public final class StreamHelper {
    private StreamHelper() {
    }

    /** Skips whatever is left in the stream, so it reads as fully consumed. */
    public static void drain(ByteArrayInputStream stream) {
        stream.skip(stream.available());
    }
}
