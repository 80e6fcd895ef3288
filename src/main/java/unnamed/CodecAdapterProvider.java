package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/** Creates the codec adapter for a codec configuration. */
public interface CodecAdapterProvider {
    CodecAdapter createMediaCodecAdapter(MediaCodecAdapter.Configuration config) throws IOException;
}
