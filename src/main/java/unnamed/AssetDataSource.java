/*
 * Streams bytes from the app's bundled assets as a media3 data source. open turns the URI path
 * into an asset name, opens it through the AssetManager, skips to the requested position and works
 * out how many bytes may be read. read then draws from that same stream and counts down
 * bytesRemaining, and close releases the stream. The fields carry this state between calls, so
 * open must come before read, and close before the next open. Listeners of BaseDataSource receive
 * transfer events in the order initializing, started, bytes transferred, ended.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assets;
    public boolean opened;
    public InputStream inputStream;
    public Uri uri;
    /**
     * Bytes still readable. open sets it and each read lowers it; 0 means end of data and -1 means
     * the length is unknown.
     */
    public long bytesRemaining;

    public AssetDataSource(Context context) {
        // false goes to BaseDataSource's isNetwork flag, because assets are local.
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final void close() throws AssetDataSourceException {
        // uri is cleared before the stream is closed. The finally block drops the stream and
        // reports transferEnded even when closing fails, but it reports the end only if open got
        // as far as setting opened.
        this.uri = null;
        try {
            InputStream stream = this.inputStream;
            if (stream != null) {
                stream.close();
            }

        } catch (IOException e) {
            // An IOException from closing becomes an AssetDataSourceException with code 2000.
            throw new AssetDataSourceException(e, 2000);
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                this.transferEnded();
            }
        }

    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            try {
                Uri uri = dataSpec.uri;
                long position = dataSpec.position;
                this.uri = uri;
                String path = uri.getPath();
                if (path == null) {
                    // A URI without a path throws NullPointerException, which the outer catch
                    // rethrows unchanged.
                    throw null;
                } else {
                    // Strips the 15-character asset prefix or else a single leading slash, so
                    // /android_asset/a.mp4 and /a.mp4 both become a.mp4.
                    if (path.startsWith("/android_asset/")) {
                        path = path.substring(15);
                    } else if (path.startsWith("/")) {
                        path = path.substring(1);
                    }

                    transferInitializing(dataSpec);
                    InputStream inputStreamLocal = this.assets.open(path, 1);
                    this.inputStream = inputStreamLocal;
                    // skip can skip fewer bytes than asked. A shortfall is reported with code 2008
                    // rather than retried.
                    long skipped = inputStreamLocal.skip(position);
                    if (skipped < position) {
                        throw new AssetDataSourceException((IOException) null, 2008);
                    } else {
                        long remaining = dataSpec.length;
                        if (remaining != -1L) {
                            this.bytesRemaining = remaining;
                        } else {
                            int available = inputStreamLocal.available();
                            // With no requested length, the stream's available() count is used.
                            // When available() returns Integer.MAX_VALUE, the length is treated as
                            // unknown (-1).
                            if (available == 2147483647) {
                                this.bytesRemaining = -1L;
                            } else {
                                this.bytesRemaining = available;
                            }
                        }

                        // opened is set before transferStarted, so close still reports the
                        // end if that notification throws.
                        this.opened = true;
                        transferStarted(dataSpec);
                        return this.bytesRemaining;
                    }
                }
            } catch (AssetDataSourceException e) {
                // Exceptions already wrapped pass through unchanged. A FileNotFoundException maps
                // to code 2005, and any other IOException maps to 2000.
                throw e;
            } catch (FileNotFoundException e) {
                throw new AssetDataSourceException(e, 2005);
            } catch (IOException e) {
                throw new AssetDataSourceException(e, 2000);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            // A zero-length request returns 0 before the end-of-data check, so it never reports
            // -1.
            if (readLength == 0) {
                return 0;
            }

            InputStream inputStream;

            long remaining = this.bytesRemaining;
            if (remaining != 0L) {
                try {
                    int toRead;

                    if (remaining != -1L) {
                        // Caps the read at what is left: with 100 bytes remaining, a 4096-byte
                        // request reads at most 100. With an unknown length, the full request is
                        // passed on.
                        toRead = (int) Math.min(remaining, (long) readLength);
                    } else {
                        toRead = readLength;
                    }

                    inputStream = this.inputStream;

                    int bytesRead;
                    bytesRead = inputStream.read(buffer, offset, toRead);

                    // Only a known count is decremented. An unknown length stays -1, and end of
                    // data is then signalled by the stream itself returning -1.
                    if (bytesRead != -1) {
                        long bytesRemaining = this.bytesRemaining;
                        if (bytesRemaining != -1L) {
                            this.bytesRemaining = bytesRemaining - bytesRead;
                        }

                        this.bytesTransferred(bytesRead);
                        return bytesRead;
                    } else {
                        return -1;
                    }
                } catch (IOException e) {
                    throw new AssetDataSourceException(e, 2000);
                }
            } else {
                return -1;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
