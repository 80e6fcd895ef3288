/*
 * Wraps another StreamDataSource and forwards each call to it, adding up the bytes its reads
 * return in bytesRead. open also records the URI that the upstream resolved.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.Map;

public final class ByteCountingDataSource implements StreamDataSource {
    public final StreamDataSource upstream;
    /**
     * Running total over all reads; neither open nor close resets it.
     */
    public long bytesRead;
    public Uri uri;

    public ByteCountingDataSource(StreamDataSource upstreamDataSource) {
        super();
        // Fails at once with NullPointerException when upstream is null.
        upstreamDataSource.getClass();
        this.upstream = upstreamDataSource;
        this.uri = Uri.EMPTY;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        // The requested URI is stored first and then replaced by the upstream's. A null upstream
        // URI throws NullPointerException.
        this.uri = dataSpec.uri;
        long length = this.upstream.open(dataSpec);
        Uri uri = this.upstream.getUri();
        if (uri != null) {
            this.uri = uri;
            this.upstream.getResponseHeaders();
            return length;
        } else {
            throw null;
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws UpstreamIoException, UpstreamReadException {
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int bytesRead = this.upstream.read(buffer, offset, length);
        if (bytesRead != -1) {
            // End of input (-1) is not added, so the total counts only bytes actually read.
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }
}
