/*
 * Three-valued mode: no forcing, force square or force rectangle.
 */
package unnamed;

public enum ForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;

    ForceMode() {
    }
}
