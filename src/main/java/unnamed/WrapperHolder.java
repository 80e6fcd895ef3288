package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the AdController an AdPhaseManager loads for, weakly, and passes the load's outcome up to
 * it; once the controller is gone nothing is passed on.
 */
public final class WrapperHolder {
    public final Object target;

    public WrapperHolder(AdController controller) {
        this.target = new WeakReference<>(controller);
    }

    public void notifyAdLoaded(AdPhaseManager manager) {
        AdController controller = (AdController) ((WeakReference) target).get();
        if (controller != null && controller.cacheState.tryPromote(true)) {
            DebugFlags.log(controller.tag, false, "notifyAdLoaded");
        }
    }

    public void notifyAdFailToLoad(AdPhaseManager manager, PlayerError2 error) {
        AdController controller = (AdController) ((WeakReference) target).get();
        if (controller != null && controller.cacheState.tryPromote(false)) {
            DebugFlags.log(controller.tag, true, "notifyAdFailToLoad - %s", error);
        }
    }
}
