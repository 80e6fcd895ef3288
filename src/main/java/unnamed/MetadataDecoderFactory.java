package unnamed;

import androidx.media3.common.Format;

/** Makes the metadata decoder for a format. */
public interface MetadataDecoderFactory {
    /**
     * The default factory. The player has no metadata decoder of its own here, so no format is
     * supported and asking for a decoder fails, as for any unsupported MIME type.
     */
    MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
        @Override
        public boolean supportsFormat(Format format) {
            return false;
        }

        @Override
        public MetadataDecoder createDecoder(Format format) {
            throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.sampleMimeType);
        }
    };

    boolean supportsFormat(Format format);

    MetadataDecoder createDecoder(Format format);
}
