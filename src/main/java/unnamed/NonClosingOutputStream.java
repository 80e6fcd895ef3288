package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Passes writes to the wrapped stream; close only flushes, so the owner of the stream closes it. */
public class NonClosingOutputStream extends OutputStream {
    public final OutputStream stream;

    public NonClosingOutputStream(OutputStream stream) {
        this.stream = stream;
    }

    @Override
    public void write(int b) throws IOException {
        stream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        stream.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void close() throws IOException {
        stream.flush();
    }
}
