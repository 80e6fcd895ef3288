// Stand-in for a BidMachine SDK internal (not the real library): records the context the SDK was
// initialised with; the SDK itself is absent, so nothing else starts.
package unnamed;

import android.content.Context;

public final class InitGuard {
    public static volatile Context context;

    private InitGuard() {
    }

    /** Records the context and returns it. */
    public static Object markInitialized(Context initContext) {
        context = initContext;
        return initContext;
    }
}
