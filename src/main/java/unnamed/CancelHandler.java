/*
 * A callback whose kind picks what invoke does with target: kind 0 passes the cause to a
 * Function1, kind 1 clears a LockHolder's owner and then releases it, and any other kind calls
 * finish on a CancellableWork.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements ExceptionHandler {
    public final int kind;
    public final Object target;

    /**
     * The waiter is not kept; only the holder is stored, with kind 1.
     */
    public CancelHandler(LockHolder lockHolder, LockWaiter waiter) {
        this.kind = 1;
        this.target = lockHolder;
    }

    public CancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        // Every branch returns Unit after its side effect.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((Throwable) cause);
                return Unit.INSTANCE;
            case 1:
                LockHolder lockHolder = (LockHolder) this.target;
                LockHolder.OWNER.set(lockHolder, null);
                lockHolder.release(null);
                return Unit.INSTANCE;
            default:
                ((CancellableWork) this.target).finish();
                return Unit.INSTANCE;
        }
    }
}
