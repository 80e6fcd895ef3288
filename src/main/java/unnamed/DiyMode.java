/*
 * Names two modes, NORMAL and DIY, in that ordinal order.
 */
package unnamed;

public enum DiyMode {
    NORMAL, DIY;
}
