package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a channel onto a file; the caller closes it. */
public interface FileChannelSource {
    FileChannel openChannel() throws IOException;
}
