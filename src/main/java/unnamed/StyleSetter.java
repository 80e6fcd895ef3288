/*
 * A single-method interface that accepts a StyleSpec to apply as a style.
 */
package unnamed;

public interface StyleSetter {
    void setStyle(StyleSpec style);
}
