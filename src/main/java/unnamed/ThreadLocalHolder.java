/*
 * Holds the constant MIN_INDEX, zero; class initialization also creates four ThreadLocal objects.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int MIN_INDEX;

    static {
        MIN_INDEX = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
