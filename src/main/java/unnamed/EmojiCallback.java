package unnamed;

/** Receives each emoji sequence the scan finds; getResult gives what the scan produced. */
public interface EmojiCallback {
    /** Handles the sequence text[start, end); false stops the scan. */
    boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
