package unnamed;

/**
 * Walks the emoji trie one code point at a time: state 2 while inside a candidate sequence,
 * currentNode where the walk stands, flushNode the node of the last whole sequence, matchedCount
 * its length in code points and lastCodePoint the code point seen last.
 */
public final class EmojiStateMachine {
    public final EmojiNode root;
    public int state;
    public Object currentNode;
    public Object flushNode;
    public int matchedCount;
    public int lastCodePoint;

    public EmojiStateMachine(EmojiNode root) {
        this.root = root;
        this.currentNode = root;
        this.state = 1;
    }

    /** Back to the root, outside any sequence. */
    public void reset() {
        state = 1;
        currentNode = root;
        matchedCount = 0;
    }

    /**
     * A single code point counts as an emoji when it shows in emoji style by default or is followed
     * by the emoji variation selector (U+FE0F).
     */
    public boolean isEmojiPresentation() {
        EmojiMetadata metadata = ((EmojiNode) currentNode).metadata;
        return (metadata != null && metadata.isDefaultEmoji()) || lastCodePoint == 0xFE0F;
    }
}
