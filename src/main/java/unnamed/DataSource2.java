/*
 * Extends ByteReader with the open and close lifecycle of a media source, plus URI and
 * transfer-listener access; open returns the number of bytes that can be read.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource2 extends ByteReader {
    void addTransferListener(TransferListener transferListener);

    long open(DataSpec dataSpec) throws UnsupportedEncodingException, ParserException, HttpDataSource.HttpDataSourceException, HttpDataSource.InvalidResponseCodeException;

    /**
     * Sources without headers inherit this immutable empty map.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    void close();
}
