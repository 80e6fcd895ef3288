// A stand-in for a Ktor/Okio file helper, not the real library: opens a file for writing and copies
// a byte source into it, answering the number of bytes written.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;

public final class FileIo {
    private FileIo() {
    }

    public static OutputStream sink(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }

    public static Object copyTo(ByteSource source, OutputStream sink, Continuation<?> continuation) throws IOException {
        long total = 0;
        byte[] buffer = new byte[8192];
        try {
            int read;
            while ((read = source.stream.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                total += read;
            }
        } finally {
            sink.close();
            source.stream.close();
        }
        return total;
    }
}
