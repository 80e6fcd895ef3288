/*
 * Declares three mode constants. Their ordinals follow declaration order, starting at SUPPRESS.
 */
package unnamed;

public enum MaskMode {
    SUPPRESS,
    MASK,
    PASS,
}
