package unnamed;

import kotlin.jvm.functions.Function0;

/** Once the ad is over, runs the caller's action (kind is kept from the caller). */
public final class AdCompletionCallback implements LifecycleListener {
    public final Function0 action;
    public final int kind;

    public AdCompletionCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onAdFinished() {
        action.invoke();
    }
}
