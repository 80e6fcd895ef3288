// A stand-in for a Ktor HTTP client internal (ByteReadChannel), not the real library: the bytes of
// a response body, read from a stream.
package unnamed;

import java.io.InputStream;

public final class ByteSource {
    public final InputStream stream;

    public ByteSource(InputStream stream) {
        this.stream = stream;
    }
}
