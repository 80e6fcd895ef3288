/*
 * Lets an object hand out its FunctionDelegate through a single getter.
 */
package unnamed;

public interface FunctionDelegateHolder {
    FunctionDelegate getFunctionDelegate();
}
