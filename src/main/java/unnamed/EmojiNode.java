package unnamed;

import android.util.SparseArray;

/**
 * A node of the emoji trie: children by code point, and the emoji metadata when the code points
 * leading here form a whole emoji.
 */
public final class EmojiNode {
    public SparseArray children;
    public EmojiMetadata metadata;

    public EmojiNode() {
    }
}
