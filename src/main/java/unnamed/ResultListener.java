/*
 * Callback contract that receives one result as an untyped Object.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object obj);
}
