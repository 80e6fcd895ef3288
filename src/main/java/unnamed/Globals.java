/*
 * Holds one shared BooleanHolder, created when the class initializes.
 */
package unnamed;

public abstract class Globals {
    public static final BooleanHolder instance = new BooleanHolder();
}
