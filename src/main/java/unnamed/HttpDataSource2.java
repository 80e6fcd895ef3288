/*
 * Forwards each call to an HttpDataSource it builds with the same timeouts and request properties.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.Map;

/** The HTTP source handed out where a StreamDataSource is asked for (same transfer as HttpDataSource). */
public final class HttpDataSource2 implements StreamDataSource {
    public final HttpDataSource source;

    public HttpDataSource2(int connectTimeoutMs, int readTimeoutMs, LazyMap requestProperties) {
        this.source = new HttpDataSource(connectTimeoutMs, readTimeoutMs, requestProperties);
    }

    @Override
    public long open(DataSpec dataSpec) {
        // The checked exception that HttpDataSource.open declares is rethrown unchanged through
        // sneakyThrow, because this open declares none.
        try {
            return this.source.open(dataSpec);
        } catch (androidx.media3.datasource.HttpDataSource.HttpDataSourceException e) {
            throw HttpDataSource.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Listeners go straight to the underlying DefaultHttpDataSource, so they see this source's
        // transfers.
        this.source.addTransferListener(transferListener);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        // No catch is needed here or in close, because HttpDataSource already rethrows their
        // checked exceptions without declaring them.
        return this.source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return this.source.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return this.source.getResponseHeaders();
    }

    @Override
    public void close() {
        this.source.close();
    }
}
