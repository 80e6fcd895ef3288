package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context a new coroutine scope runs on (SwitchingCallable case 23). */
public final class ScopeConfig {
    public final CoroutineContext context;

    public ScopeConfig(CoroutineContext context) {
        this.context = context;
    }
}
