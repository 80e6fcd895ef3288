/*
 * Wraps an int style with value equality: two instances are equal exactly when their ints match,
 * and hashCode follows the same int.
 */
package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int fontStyle) {
        this.style = fontStyle;
    }

    @Override
    public final boolean equals(Object fontStyle) {
        if (fontStyle instanceof FontStyle) {
            if (this.style == ((FontStyle) fontStyle).style) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        // Only 0 and 1 have names. Any other value, e.g. 2, prints "Invalid" but is still stored
        // and compared as given.
        int type = this.style;
        if (type == 0) {
            return "Normal";
        }
        if (type == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
