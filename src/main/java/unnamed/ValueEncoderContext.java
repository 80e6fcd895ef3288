package unnamed;

import java.io.IOException;

/**
 * Where a value encoder writes a value that stands as one plain value (a string or a boolean),
 * not as fields under names.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
