/*
 * Shares one ArrayPool, created with argument 17, as a constant of the interface.
 */
package unnamed;

public interface StyleDefaults {
    ArrayPool DEFAULT_STYLE = new ArrayPool(17);
}
