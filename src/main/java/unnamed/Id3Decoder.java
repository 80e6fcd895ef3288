package unnamed;

import androidx.media3.common.Metadata;

/**
 * Decodes an ID3 tag into Metadata2; media3's Id3Decoder reads the frames. A null predicate
 * decodes every frame, DEFAULT_FRAME_PREDICATE none (only the tag is skipped over).
 */
public final class Id3Decoder {
    public static final FramePredicate DEFAULT_FRAME_PREDICATE = (majorVersion, id0, id1, id2, id3) -> false;

    public final androidx.media3.extractor.metadata.id3.Id3Decoder decoder;

    public Id3Decoder(FramePredicate framePredicate) {
        this.decoder = new androidx.media3.extractor.metadata.id3.Id3Decoder(framePredicate);
    }

    public Metadata2 decode(int size, byte[] data) {
        Metadata metadata = this.decoder.decode(data, size);
        if (metadata == null) {
            return null;
        }
        AitSource[] entries = new AitSource[metadata.length()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new Id3MetadataEntry(metadata.get(i));
        }
        return new Metadata2(metadata.presentationTimeUs, entries);
    }
}
