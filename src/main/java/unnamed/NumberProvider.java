/*
 * Single-method contract that supplies an int through getNumber.
 */
package unnamed;

public interface NumberProvider {
    public abstract int getNumber();
}
