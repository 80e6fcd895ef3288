/*
 * An immutable record that keeps a MediaSource together with a MediaSourceCaller and a
 * ForwardingListener, exposed as handle, first and second.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public final class TripleHolder {
    public final MediaSource.MediaSourceCaller first;
    public final MediaSource handle;
    public final ForwardingListener second;

    public TripleHolder(MediaSource mediaSourceHandle, MediaSource.MediaSourceCaller caller, ForwardingListener listener) {
        this.handle = mediaSourceHandle;
        this.first = caller;
        this.second = listener;
    }
}
