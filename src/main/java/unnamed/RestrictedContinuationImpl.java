package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends ResultCallback3 {
    public RestrictedContinuationImpl(Continuation completion) {
        super(completion);
        // A null completion is accepted; a context other than gm2.b fails construction.
        if (completion != null && completion.getContext() != gm2.b) {
            ErrorReporter.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            // throw null ends the constructor even if fail returns.
            throw null;
        }
    }

    @Override
    @NotNull
    public xj1 getContext() {
        // Always gm2.b, whatever the completion's context.
        return gm2.b;
    }
}
