package unnamed;

/**
 * An emoji the metadata repository knows, with glyphFlags caching whether the system font already
 * draws it (low two bits: 0 unchecked, 1 no glyph, 2 glyph present).
 */
public final class EmojiMetadata {
    public final MetadataItem item;
    public int glyphFlags;

    public EmojiMetadata(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem metadataItem() {
        return item;
    }

    public boolean isDefaultEmoji() {
        return item.emojiStyle();
    }
}
