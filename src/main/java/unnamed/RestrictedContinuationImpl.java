package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    public RestrictedContinuationImpl(Continuation completion) {
        super(completion);
        // A null completion is accepted; a context other than EmptyCoroutineContext fails construction.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            Failures.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            // throw null ends the constructor even if fail returns.
            throw null;
        }
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        // Always EmptyCoroutineContext, whatever the completion's context.
        return EmptyCoroutineContext.INSTANCE;
    }
}
