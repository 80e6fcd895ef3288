/*
 * Declares one suspending action run against an ActionScope.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object execute(ActionScope param1, Continuation param2);
}
