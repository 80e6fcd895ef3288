/*
 * Interface with a single release method that returns nothing.
 */
package unnamed;

public interface Releasable {

    void release();
}
