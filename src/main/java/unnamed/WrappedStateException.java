package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/**
 * Carries an IllegalStateException together with the MediaCodecInfo of the codec that raised it.
 */
public final class WrappedStateException extends MediaCodecDecoderException {
   
    public WrappedStateException(IllegalStateException illegalStateException, MediaCodecInfo errorInfo) {
        super(illegalStateException, errorInfo);
    }
}
