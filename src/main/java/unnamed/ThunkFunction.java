package unnamed;

/**
 * A function of no arguments whose result is returned as Object.
 */
public interface ThunkFunction extends VarargFunction {
    Object invoke();
}
