/*
 * Reads Unicode bidirectional types from a text, stepping backward from index one code point at a
 * time and using a precomputed table for chars below 1792.
 */
package unnamed;

public final class DirectionalityEstimator {
    public static final byte[] DIRECTIONALITY_CACHE = new byte[1792];
    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    public DirectionalityEstimator(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    /**
     * Requires index > 0, or charAt(-1) throws. A low surrogate makes it read the whole code point
     * ending at index and step back by its char count: 2 for a valid pair, 1 for a lone low
     * surrogate. Any other char steps back by one.
     */
    public final byte dirTypeBackward() {
        int i = this.index - 1;
        CharSequence charSequence = this.text;
        this.lastChar = charSequence.charAt(i);
        boolean isLowSurrogate = Character.isLowSurrogate(this.lastChar);
        int i2 = this.index;
        if (isLowSurrogate) {
            int codePointBefore = Character.codePointBefore(charSequence, i2);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.index = i2 - 1;
        char c = this.lastChar;
        if (c < 1792) {
            return DIRECTIONALITY_CACHE[c];
        }
        return Character.getDirectionality(c);
    }

    // Directionality of the first 1792 chars is looked up from this table.
    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }
}
