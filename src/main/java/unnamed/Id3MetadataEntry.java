/*
 * Wraps one media3 ID3 frame so it can sit in a Metadata2 entry array, and forwards every call,
 * including toString, to that frame.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

/** One decoded ID3 frame, as a Metadata2 entry. */
public final class Id3MetadataEntry implements AitSource {
    public final Metadata.Entry entry;

    public Id3MetadataEntry(Metadata.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        // This is null when the frame carries no wrapped metadata, which is what media3's Entry
        // returns by default.
        return this.entry.getWrappedMetadataFormat();
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return this.entry.getWrappedMetadataBytes();
    }

    @Override
    public String toString() {
        return this.entry.toString();
    }
}
