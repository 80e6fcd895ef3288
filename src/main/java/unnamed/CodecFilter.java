package unnamed;

import android.media.MediaCodecInfo;

/** The device's list of media codecs and which features each must or may have. */
public interface CodecFilter {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isSecurePlaybackAvc(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
