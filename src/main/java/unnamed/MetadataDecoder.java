package unnamed;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

/** Decodes one metadata sample; null when the sample holds nothing it understands. */
public interface MetadataDecoder {
    Metadata2 decode(MetadataInputBuffer buffer);
}
