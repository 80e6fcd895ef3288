/*
 * Wraps one DefaultHttpDataSource, built from a factory with the given timeouts, and forwards
 * every call to it; read and close rethrow its checked HttpDataSourceException unchanged without
 * declaring it.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;

import java.util.Map;

/**
 * An HTTP source with the given connect and read timeouts (ms) and default request properties;
 * media3's DefaultHttpDataSource does the transfer.
 */
public class HttpDataSource implements DataSource2 {
    public final DefaultHttpDataSource upstream;

    public HttpDataSource(int connectTimeoutMs, int readTimeoutMs, LazyMap requestProperties) {
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setConnectTimeoutMs(connectTimeoutMs)
                .setReadTimeoutMs(readTimeoutMs);
        // Without request properties, the factory keeps its own defaults.
        if (requestProperties != null) {
            factory.setDefaultRequestProperties(requestProperties.getView());
        }
        this.upstream = factory.createDataSource();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws androidx.media3.datasource.HttpDataSource.HttpDataSourceException {
        return this.upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return this.upstream.read(buffer, offset, length);
        } catch (androidx.media3.datasource.HttpDataSource.HttpDataSourceException e) {
            // The exception object itself is thrown, so a caller can still catch
            // HttpDataSourceException; the throw in front only tells the compiler this branch
            // ends.
            throw HttpDataSource.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public void close() {
        try {
            this.upstream.close();
        } catch (androidx.media3.datasource.HttpDataSource.HttpDataSourceException e) {
            throw HttpDataSource.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable
     * gets past the compiler's checked-exception rule and is thrown as it is; the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
