package unnamed;

/** The delegate FunctionDelegateHolder hands out. */
public interface FunctionDelegate {
}
