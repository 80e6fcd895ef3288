/*
 * Contract for something that returns a value and tests whether an argument is accepted.
 */
package unnamed;

public interface Selector {
    Object get();

    boolean accepts(Object arg);
}
