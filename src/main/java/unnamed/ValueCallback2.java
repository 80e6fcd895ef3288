/*
 * Single-method callback that receives one value of any type and returns nothing.
 */
package unnamed;

public interface ValueCallback2 {
    void accept(Object value);
}
