/*
 * An item that exposes an int type code through getType.
 */
package unnamed;

public interface TypedItem {
    int getType();
}
