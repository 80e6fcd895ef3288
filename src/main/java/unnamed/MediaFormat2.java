/*
 * Immutable description of a media track's format, built from a MediaFormatBuilder. The
 * constructor copies the builder's fields, normalizes the language and turns -1 rotation, pixel
 * ratio, encoder delay and padding into defaults. buildUpon copies the stored values back into a
 * new builder, so a changed copy can be made. equals compares every stored field, with
 * initialization data compared byte by byte, and uses cached hash codes for an early mismatch.
 * hashCode fills cachedHashCode on first use, and DEFAULT is built from a fresh builder.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaFormat2 implements MediaBundleable {
    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int initialBitrate;
    public final int peakBitrate;
    /**
     * Derived in the constructor rather than taken from the builder: peakBitrate unless it is -1,
     * else initialBitrate. For example, initial 128000 and peak -1 give 128000. buildUpon leaves
     * it out, and the next constructor derives it again.
     */
    public final int bitrate;
    public final String codecs;
    public final Metadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    /**
     * Never null after construction, since a null builder list becomes the empty list. Elements
     * are cast to byte arrays and compared by content.
     */
    public final List initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final androidx.media3.common.ColorInfo colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int cryptoType;
    /**
     * 0 means not yet computed; hashCode fills it on first use, and a real hash of 0 is computed
     * again on every call.
     */
    public int cachedHashCode;
    public static final MediaFormat2 DEFAULT;
    public static final MediaFormatCreator BUNDLER;

    public MediaFormat2(MediaFormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        // Stored normalized, so equals, hashCode and buildUpon all see the normalized code.
        this.language = SearchUtil.normalizeLanguageCode(builder.language);
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.initialBitrate = builder.initialBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.bitrate = this.peakBitrate != -1 ? this.peakBitrate : this.initialBitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.initializationData = builder.initializationData != null ? builder.initializationData : Collections.EMPTY_LIST;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        // A builder rotation of -1 becomes 0 degrees and a pixel ratio of -1 becomes 1, so these
        // fields never hold -1 and buildUpon never passes -1 back.
        this.rotationDegrees = builder.rotationDegrees == -1 ? 0 : builder.rotationDegrees;
        this.pixelRatio = builder.pixelRatio == -1.0f ? 1.0f : builder.pixelRatio;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        // Encoder delay and padding get the same treatment, -1 becoming 0.
        this.encoderDelay = builder.encoderDelay == -1 ? 0 : builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding != -1 ? builder.encoderPadding : 0;
        this.accessibilityChannel = builder.accessibilityChannel;
        // DRM data with cryptoType 0 gives cryptoType 1. A non-zero cryptoType, or no DRM data,
        // keeps the builder's value; for example, drmInitData set and cryptoType 0 give 1.
        this.cryptoType = (builder.cryptoType != 0 || this.drmInitData == null) ? builder.cryptoType : 1;
    }

    public final MediaFormatBuilder buildUpon() {
        // Copies the normalized stored values rather than the first builder's input. bitrate is
        // left out because the constructor derives it again.
        MediaFormatBuilder result = new MediaFormatBuilder(0);
        result.id = this.id;
        result.label = this.label;
        result.language = this.language;
        result.selectionFlags = this.selectionFlags;
        result.roleFlags = this.roleFlags;
        result.initialBitrate = this.initialBitrate;
        result.peakBitrate = this.peakBitrate;
        result.codecs = this.codecs;
        result.metadata = this.metadata;
        result.containerMimeType = this.containerMimeType;
        result.sampleMimeType = this.sampleMimeType;
        result.maxInputSize = this.maxInputSize;
        // The list, DRM data and projection array are handed over by reference, so the new builder
        // shares them.
        result.initializationData = this.initializationData;
        result.drmInitData = this.drmInitData;
        result.subsampleOffsetUs = this.subsampleOffsetUs;
        result.width = this.width;
        result.height = this.height;
        result.frameRate = this.frameRate;
        result.rotationDegrees = this.rotationDegrees;
        result.pixelRatio = this.pixelRatio;
        result.projectionData = this.projectionData;
        result.stereoMode = this.stereoMode;
        result.colorInfo = this.colorInfo;
        result.channelCount = this.channelCount;
        result.sampleRate = this.sampleRate;
        result.pcmEncoding = this.pcmEncoding;
        result.encoderDelay = this.encoderDelay;
        result.encoderPadding = this.encoderPadding;
        result.accessibilityChannel = this.accessibilityChannel;
        result.cryptoType = this.cryptoType;
        return result;
    }

    public final boolean hasSameInitializationData(MediaFormat2 mediaFormat2) {
        // Lists of different length differ at once. Otherwise entries are compared pairwise by
        // content in order, so the same arrays in another order are unequal.
        if (this.initializationData.size() != mediaFormat2.initializationData.size()) {
            return false;
        }
        int i = 0;
        while (i < this.initializationData.size()) {
            if (!Arrays.equals((byte[]) this.initializationData.get(i), (byte[]) mediaFormat2.initializationData.get(i))) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || MediaFormat2.class != obj.getClass()) return false;
        MediaFormat2 mediaFormat2 = (MediaFormat2) obj;
        // Two computed hash codes that differ prove inequality without a field comparison; when
        // either is still 0 the full comparison runs.
        if (this.cachedHashCode != 0 && mediaFormat2.cachedHashCode != 0 && this.cachedHashCode != mediaFormat2.cachedHashCode) {
            return false;
        }
        // Floats go through Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The cheap
        // primitive checks come before the strings, arrays and initialization-data loop. bitrate
        // is not compared because it follows from the two bitrate fields.
        if (this.selectionFlags != mediaFormat2.selectionFlags || this.roleFlags != mediaFormat2.roleFlags || this.initialBitrate != mediaFormat2.initialBitrate || this.peakBitrate != mediaFormat2.peakBitrate || this.maxInputSize != mediaFormat2.maxInputSize || this.subsampleOffsetUs != mediaFormat2.subsampleOffsetUs || this.width != mediaFormat2.width || this.height != mediaFormat2.height || this.rotationDegrees != mediaFormat2.rotationDegrees || this.stereoMode != mediaFormat2.stereoMode || this.channelCount != mediaFormat2.channelCount || this.sampleRate != mediaFormat2.sampleRate || this.pcmEncoding != mediaFormat2.pcmEncoding || this.encoderDelay != mediaFormat2.encoderDelay || this.encoderPadding != mediaFormat2.encoderPadding || this.accessibilityChannel != mediaFormat2.accessibilityChannel || this.cryptoType != mediaFormat2.cryptoType || Float.compare(this.frameRate, mediaFormat2.frameRate) != 0 || Float.compare(this.pixelRatio, mediaFormat2.pixelRatio) != 0 || !Intrinsics.areEqual(this.id, mediaFormat2.id) || !Intrinsics.areEqual(this.label, mediaFormat2.label) || !Intrinsics.areEqual(this.codecs, mediaFormat2.codecs) || !Intrinsics.areEqual(this.containerMimeType, mediaFormat2.containerMimeType) || !Intrinsics.areEqual(this.sampleMimeType, mediaFormat2.sampleMimeType) || !Intrinsics.areEqual(this.language, mediaFormat2.language) || !Arrays.equals(this.projectionData, mediaFormat2.projectionData) || !Intrinsics.areEqual(this.metadata, mediaFormat2.metadata) || !Intrinsics.areEqual(this.colorInfo, mediaFormat2.colorInfo) || !Intrinsics.areEqual(this.drmInitData, mediaFormat2.drmInitData) || !hasSameInitializationData(mediaFormat2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers fewer fields than equals: drmInitData, projectionData, colorInfo and
        // initialization data are left out. Equal objects still hash equally.
        if (this.cachedHashCode == 0) {
            int hash = (527 + (this.id == null ? 0 : this.id.hashCode())) * 31;
            hash = (hash + (this.label == null ? 0 : this.label.hashCode())) * 31;
            hash = (((((hash + (this.language == null ? 0 : this.language.hashCode())) * 31 + this.selectionFlags) * 31 + this.roleFlags) * 31 + this.initialBitrate) * 31 + this.peakBitrate) * 31;
            hash = (hash + (this.codecs == null ? 0 : this.codecs.hashCode())) * 31;
            hash = (hash + (this.metadata == null ? 0 : this.metadata.hashCode())) * 31;
            hash = (hash + (this.containerMimeType == null ? 0 : this.containerMimeType.hashCode())) * 31;
            // The (int) cast keeps only the low 32 bits of subsampleOffsetUs.
            hash = (((((hash + (this.sampleMimeType == null ? 0 : this.sampleMimeType.hashCode())) * 31 + this.maxInputSize) * 31 + (int) this.subsampleOffsetUs) * 31 + this.width) * 31 + this.height) * 31;
            hash = ((Float.floatToIntBits(this.frameRate) + hash) * 31 + this.rotationDegrees) * 31;
            this.cachedHashCode = ((((((((Float.floatToIntBits(this.pixelRatio) + hash) * 31 + this.stereoMode) * 31 + this.channelCount) * 31 + this.sampleRate) * 31 + this.pcmEncoding) * 31 + this.encoderDelay) * 31 + this.encoderPadding) * 31 + this.accessibilityChannel) * 31 + this.cryptoType;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // The summary shows the derived bitrate, not its two source fields. The builder, sample
        // rate and closing text go to AnchorType.appendAndBuild, and its return value is the
        // result.
        return AnchorType.appendAndBuild(new StringBuilder("Format(").append(this.id).append(", ").append(this.label).append(", ").append(this.containerMimeType).append(", ")
                .append(this.sampleMimeType).append(", ").append(this.codecs).append(", ").append(this.bitrate).append(", ").append(this.language).append(", [").append(this.width)
                .append(", ").append(this.height).append(", ").append(this.frameRate).append("], [").append(this.channelCount).append(", "), this.sampleRate, "])");
    }

    static {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        // None of the builder's fields are set here, so DEFAULT holds the builder's starting
        // values after the constructor's normalization.
        DEFAULT = new MediaFormat2(builder);
        BUNDLER = new MediaFormatCreator(26);
    }
}
