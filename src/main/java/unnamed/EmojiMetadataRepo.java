package unnamed;

/** The emoji metadata loaded from the emoji font: the root of the emoji trie. */
public final class EmojiMetadataRepo {
    public final EmojiNode emojiRoot;

    public EmojiMetadataRepo(EmojiNode emojiRoot) {
        this.emojiRoot = emojiRoot;
    }
}
