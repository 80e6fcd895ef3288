/*
 * Runs a suspending sequence block lazily as an iterator. hasNext resumes the block held in
 * nextStep. yield or yieldAll store what the block produced, set the state and suspend, which
 * hands control back to hasNext. next returns the stored value or the stored iterator's next
 * element, and resumeWith marks the end once the block returns.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

/**
 * The iterator of a sequence builder: each hasNext runs the builder's block (nextStep) until it
 * yields a value or an iterator of values, or ends.
 */
public final class IteratorBuilder extends SequenceScope<Object> implements Iterator<Object>, Continuation<Unit> {
    private static final int STATE_NOT_READY = 0;
    private static final int STATE_MANY_NOT_READY = 1;
    private static final int STATE_MANY_READY = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_DONE = 4;
    private static final int STATE_FAILED = 5;

    private int state;
    private Object nextValue;
    private Iterator nextIterator;
    public Continuation nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case STATE_NOT_READY:
                    break;
                case STATE_MANY_NOT_READY:
                    if (nextIterator.hasNext()) {
                        state = STATE_MANY_READY;
                        return true;
                    }
                    // An exhausted yieldAll iterator is dropped and the block is resumed for its
                    // next step.
                    nextIterator = null;
                    break;
                case STATE_DONE:
                    return false;
                case STATE_READY:
                case STATE_MANY_READY:
                    return true;
                default:
                    throw exceptionalState();
            }
            // FAILED is set before resuming, so if the block throws, later calls report "Iterator
            // has failed." instead of running it again. A normal yield or return replaces the
            // state.
            state = STATE_FAILED;
            Continuation step = nextStep;
            // Cleared before resuming so that a step is never resumed twice; yield stores the
            // following step.
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case STATE_NOT_READY:
            case STATE_MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Once hasNext has succeeded the state is READY or MANY_READY, so this second call
                // returns at once.
                return next();
            case STATE_MANY_READY:
                state = STATE_MANY_NOT_READY;
                return nextIterator.next();
            case STATE_READY:
                state = STATE_NOT_READY;
                Object result = nextValue;
                // Cleared so the iterator keeps no reference to a value it has already handed out.
                nextValue = null;
                return result;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (state == STATE_DONE) {
            return new NoSuchElementException();
        }
        if (state == STATE_FAILED) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + state);
    }

    @Override
    public Object yield(Object value, Continuation<? super Unit> continuation) {
        nextValue = value;
        state = STATE_READY;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator<?> iterator, Continuation<? super Unit> continuation) {
        // An empty iterator does not suspend and the block simply goes on, so MANY_READY always
        // means an element is waiting.
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        state = STATE_MANY_READY;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void resumeWith(Object result) {
        // A failed result rethrows the block's exception out of hasNext, which leaves the state
        // FAILED.
        ResultKt.throwOnFailure(result);
        state = STATE_DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
