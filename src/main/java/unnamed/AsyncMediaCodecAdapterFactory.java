package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/**
 * Makes the codec adapter for a track type on API 31 and above (CodecAdapterFactory kind 13). This
 * build has no asynchronous adapter of its own: the codec is configured and run the synchronous way
 * (WindowController's adapter, as below API 31).
 */
public final class AsyncMediaCodecAdapterFactory implements CodecAdapterProvider {
    public final int trackType;
    public final int kind;

    public AsyncMediaCodecAdapterFactory(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public CodecAdapter createMediaCodecAdapter(MediaCodecAdapter.Configuration config) throws IOException {
        return new WindowController(0).createMediaCodecAdapter(config);
    }
}
