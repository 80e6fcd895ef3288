package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import java.util.List;

/**
 * The settable fields of a MediaFormat2. Unset ints are -1 (rotation, pixel ratio, encoder delay and
 * padding are normalized by MediaFormat2), subsampleOffsetUs is Long.MAX_VALUE.
 */
public final class MediaFormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int initialBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1.0f;
    public int rotationDegrees = -1;
    public float pixelRatio = -1.0f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorInfo colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay = -1;
    public int encoderPadding = -1;
    public int accessibilityChannel = -1;
    public int cryptoType;

    public MediaFormatBuilder() {
    }

    /** A builder whose fields buildUpon fills in one by one; the argument is unused. */
    public MediaFormatBuilder(int unused) {
    }
}
