package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend operation of two arguments that OwnerContinuation2 resumes: execute answers
 * its result, or COROUTINE_SUSPENDED when it suspended.
 */
public interface AsyncOperation {
    Object execute(Object first, Object second, Continuation continuation);
}
