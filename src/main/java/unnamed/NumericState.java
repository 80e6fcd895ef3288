/*
 * Plain mutable holder for a speed and a start and end offset.
 */
package unnamed;

public final class NumericState {

    public float speed;

    public int startOffset;

    public int endOffset;
}
