package unnamed;

import androidx.media3.datasource.DataSource;

import java.io.IOException;

/** Takes length bytes from a source, which it closes afterwards. */
public interface SourceConsumer {
    void consume(DataSource source, int length) throws IOException;
}
