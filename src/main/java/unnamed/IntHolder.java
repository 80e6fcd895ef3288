/*
 * A mutable holder for one int, which starts at 0.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
