/*
 * A single-method contract that maps one object to another, with no typing on input or output.
 */
package unnamed;

public interface Transformer2 {
    Object apply(Object obj);
}
