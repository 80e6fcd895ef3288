/*
 * A coroutine block that runs the dialog's favorite action with its kind once, then completes with
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the widget sheet's source again as the favorite record (kind 0), so a record stored under an
 * older storage key takes the source's current one.
 */
public final class FavoriteRefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetInstallDialog dialog;
    public final int kind;
    /**
     * The step of the state machine: 0 before the action starts, 1 after it has started, so a
     * resumption only finishes.
     */
    public int label;

    public FavoriteRefreshBlock(WidgetInstallDialog dialog, Continuation continuation, int kind) {
        super(2, continuation);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh block on the same dialog and kind; the value is ignored.
        return new FavoriteRefreshBlock(dialog, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavoriteRefreshBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            Intrinsics.throwOnFailure(result);
            label = 1;
            // If the action suspends, the marker goes back to the caller, and the resume re-enters
            // with label 1, where only the result is checked.
            if (FavoriteActionContinuationKt.runFavoriteAction(dialog, kind, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
