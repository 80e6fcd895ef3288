/*
 * Runs a list of blocks in order over one subject, calling each with this object, the current
 * subject and a scope, and lets blocks suspend. invokeNext pushes the caller's continuation onto a
 * stack indexed by depth, and proceed then advances index through the blocks. If every block
 * finishes without suspending, the pushed entry is popped and the subject returned. Otherwise
 * COROUTINE_SUSPENDED is returned, and resumeTop later pops the caller and resumes it. start
 * resets index and requires depth to be -1.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PipelineContinuation extends ContinuationImpl {
    /**
     * Index of the next block to run; it equals blocks.size() once all blocks have run.
     */
    public int index;
    public final List blocks;
    public final PipelineScope completion;
    public Object subject;
    /**
     * Stack of waiting callers, sized to the block count, so depth can reach at most blocks.size()
     * - 1.
     */
    public final Continuation[] continuations;
    /**
     * Top of that stack; -1 when it is empty.
     */
    public int depth;

    public PipelineContinuation(Object input, Object context, List blocks) {
        input.getClass();
        context.getClass();
        blocks.getClass();
        super(context);
        this.blocks = blocks;
        this.completion = new PipelineScope(this);
        this.subject = input;
        this.continuations = new Continuation[blocks.size()];
        this.depth = -1;
    }

    /**
     * Pops the top continuation and resumes it with finalResult; a FailureWrapper is unwrapped and
     * a new wrapper around the same throwable is passed on. With an empty stack it reports "No
     * more continuations to resume".
     */
    public final void resumeTop(Object finalResult) {
        int top = this.depth;
        if (top >= 0) {
            Continuation continuation = this.continuations[top];
            continuation.getClass();
            Continuation[] stack = this.continuations;
            int depth2 = this.depth;
            this.depth = depth2 - 1;
            stack[depth2] = null;
            // Plain results pass through unchanged.
            if (!(finalResult instanceof FailureWrapper)) {
                continuation.resumeWith(finalResult);
                return;
            }
            Throwable failure = ResultUtils.exceptionOf(finalResult);
            failure.getClass();
            try {
                failure.getCause();
            } catch (Throwable ignored) {
            }
            continuation.resumeWith(new FailureWrapper(failure));
            return;
        }
        CoroutineErrors.fail("No more continuations to resume");
    }

    @Override
    public final Object getResult() {
        return this.subject;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.completion.getContext();
    }

    @Override
    public final Object invokeNext(Continuation continuation) {
        int current = this.index;
        List list = this.blocks;
        SuspensionState suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = null;
        // When every block has already run, the subject is returned without pushing anything.
        if (current == list.size()) {
            result = this.subject;
        } else {
            Continuation intercepted = ContinuationHelper.intercepted(continuation);
            int newDepth = this.depth + 1;
            this.depth = newDepth;
            this.continuations[newDepth] = intercepted;
            // When proceed ran every block without suspending, this undoes the push made above and
            // returns the subject directly rather than resuming the caller.
            if (proceed(true)) {
                int top = this.depth;
                if (top < 0) {
                    CoroutineErrors.fail("No more continuations to resume");
                } else {
                    this.depth = top - 1;
                    this.continuations[top] = null;
                    result = this.subject;
                }
            } else {
                // A block suspended, so COROUTINE_SUSPENDED goes back to the caller.
                result = suspended;
            }
        }
        if (result == suspended) {
            continuation.getClass();
        }
        return result;
    }

    // Runs the remaining blocks; returns true when all finished without suspending and direct is set.
    public final boolean proceed(boolean direct) {
        Object outcome;
        SuspensionState suspended;
        do {
            int current = this.index;
            List blocks2 = this.blocks;
            // With direct false, the finished subject is delivered through resumeTop instead of
            // being returned.
            if (current == blocks2.size()) {
                if (!direct) {
                    resumeTop(this.subject);
                    return false;
                }
                return true;
            }
            // The index moves on before the call, so a block that suspends is not run again on the
            // next proceed.
            this.index = current + 1;
            ExceptionHandler exceptionHandler = (ExceptionHandler) blocks2.get(current);
            try {
                Object subject2 = this.subject;
                PipelineScope pipelineScope = this.completion;
                exceptionHandler.getClass();
                subject2.getClass();
                pipelineScope.getClass();
                // Checks that the block accepts three arguments before invoking it.
                ViewFinder.checkArity(3, exceptionHandler);
                outcome = exceptionHandler.invoke(this, subject2, pipelineScope);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            } catch (Throwable error) {
                // A throwing block ends the run: the error goes to the waiting caller as a
                // failure, and later blocks are skipped.
                resumeTop(new FailureWrapper(error));
                return false;
            }
        } while (outcome != suspended);
        // Reached only when a block returned COROUTINE_SUSPENDED.
        return false;
    }

    @Override
    public final Object start(Object input, Continuation basePipelineExecutor) {
        this.index = 0;
        // With no blocks, the input is returned as is and subject is left unchanged.
        if (this.blocks.size() == 0) {
            return input;
        }
        input.getClass();
        this.subject = input;
        // A non-negative depth means a caller is still waiting, so a second start reports "Already
        // started".
        if (this.depth < 0) {
            return invokeNext(basePipelineExecutor);
        }
        CoroutineErrors.fail("Already started");
        return null;
    }

    @Override
    public final Object startWith(Object input, Continuation continuation) {
        input.getClass();
        this.subject = input;
        return invokeNext(continuation);
    }
}
