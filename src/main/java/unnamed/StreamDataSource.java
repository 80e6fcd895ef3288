package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.Map;

/**
 * A source media bytes are read from: opened for one DataSpec, read in chunks, then closed.
 */
public interface StreamDataSource extends StreamSource {
    /** Opens the source for the spec; returns the number of bytes that can be read, or -1 when unknown. */
    long open(DataSpec dataSpec);

    void addTransferListener(TransferListener transferListener);

    /** Reads up to length bytes into buffer at offset; returns the count read, or -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);

    /** The URI being read, or null when the source is not open. */
    Uri getUri();

    Map getResponseHeaders();

    void close() throws UpstreamIoException, UpstreamReadException;
}
