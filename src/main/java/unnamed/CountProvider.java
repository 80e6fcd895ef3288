/*
 * Interface for anything that reports an int value through count().
 */
package unnamed;

public interface CountProvider {
    int count();
}
