package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * Contract for a source that is opened, read through ByteReader, and closed. Response headers
 * default to an empty map.
 */
public interface DataSource2 extends ByteReader {
    void addTransferListener(BitrateEstimator transferListener);

    long open(RequestSpec dataSpec) throws UnsupportedEncodingException, MalformedSourceException, SourceOpenException, SourceRequestException;

    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    void close();
}
