package unnamed;

import java.io.IOException;

/**
 * Writes one value's fields to an encoder context (an EncoderContext); each encoder casts both to
 * the types it knows.
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
