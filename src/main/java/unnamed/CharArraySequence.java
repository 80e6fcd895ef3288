/*
 * Exposes a char array as a CharSequence, reading characters and length straight from the array.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String cachedString;

    public final char charAt(int i) {
        return this.chars[i];
    }

    public final int length() {
        return this.chars.length;
    }

    public final CharSequence subSequence(int i, int i2) {
        return new String(this.chars, i, i2 - i);
    }

    public final String toString() {
        // Built once; later edits to chars are not reflected in the cached string.
        if (this.cachedString == null) {
            this.cachedString = new String(this.chars);
        }
        return this.cachedString;
    }
}
