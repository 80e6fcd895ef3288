/*
 * A coroutine block that swaps a downloads list's loading view for its empty view; create copies
 * owner and kind into a fresh block, and invoke runs that copy once.
 */
package unnamed;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows a list screen's empty state, run on the main thread. Kind 12: the downloaded icons list
 * (the loading view goes away and the empty view shows).
 */
public final class EmptyStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public EmptyStateLambda(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptyStateLambda(owner, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passing Unit means the throwOnFailure check in invokeSuspend cannot fail on this path.
        return ((EmptyStateLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only kind 12 has a body; any other kind throws instead of changing views.
        if (kind != 12) {
            throw new UnsupportedOperationException("No empty state of kind " + kind);
        }
        // owner must be a MyDownloadIconFragment, or this cast throws ClassCastException.
        StepViewBinding binding = ((MyDownloadIconFragment) owner).getBinding();
        binding.loadingView.setVisibility(View.GONE);
        binding.noDataView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
