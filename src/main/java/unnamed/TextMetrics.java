/*
 * Holds a string with two float values, all final and set at construction.
 */
package unnamed;

public final class TextMetrics {
    public final String text;
    public final float first;
    public final float second;

    public TextMetrics(String text, float first, float second) {
        this.text = text;
        this.first = first;
        this.second = second;
    }
}
