package unnamed;

import androidx.media3.common.Format;

/**
 * One entry of a metadata block that a metadata renderer hands on (Ait is one kind). An entry may
 * wrap metadata of another format; by default it wraps none.
 */
public interface AitSource {
    /** The format of the metadata this entry wraps, or null when it wraps none. */
    default Format getWrappedMetadataFormat() {
        return null;
    }

    /** The bytes of the wrapped metadata, or null when getWrappedMetadataFormat is null. */
    default byte[] getWrappedMetadataBytes() {
        return null;
    }

    /** Puts what this entry tells about the media into the builder; by default it tells nothing. */
    default void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder builder) {
    }
}
