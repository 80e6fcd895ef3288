package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The paywall's block for a product flow when no billing source exists: it emits nothing, so the
 * page keeps its fallback prices (ThemeLoader's variants 2 to 6). The variant is the caller's
 * flow number and is copied into every fresh instance.
 */
public final class EmptyFlowBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;

    public EmptyFlowBlock(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        return new EmptyFlowBlock(2, p1, this.variant);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((EmptyFlowBlock) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Intrinsics.throwOnFailure(p0);
        return Unit.INSTANCE;
    }
}
