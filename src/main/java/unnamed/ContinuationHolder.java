package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a hand-written suspend method: execute runs it with the given continuation, which
 * carries the label to continue from once it is resumed.
 */
public interface ContinuationHolder {
    Object execute(Continuation continuation);
}
