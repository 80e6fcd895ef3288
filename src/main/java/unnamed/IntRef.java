/*
 * A mutable int box starting at 0, whose toString shows the value followed by "@" and the hash
 * code in base 16.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        int hash = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        String num = Integer.toString(hash, 16);
        return "IntRef(element = " + i + ")@" + num;
    }
}
