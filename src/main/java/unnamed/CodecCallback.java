package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.IOException;

/**
 * Creates, configures and starts the codec a configuration names; writes encoded content to a
 * file.
 */
public interface CodecCallback {
    CodecAdapter createMediaCodecAdapter(MediaCodecAdapter.Configuration config) throws IOException;

    boolean encode(Object content, File targetFile, Options options);
}
