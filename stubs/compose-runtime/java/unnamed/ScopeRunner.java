// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: runs a suspending block in a child coroutine scope
// and returns once it and all its children are done.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeRunner {
    private ScopeRunner() {
    }

    @SuppressWarnings("unchecked")
    public static Object runInScope(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }
}
