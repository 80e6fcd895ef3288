package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Loads one ad cache through its phases (AdPhaseControllers): the load completes once every phase
 * has loaded, and its outcome goes to the holder's controller (see DispatchWrapper).
 */
public final class AdPhaseManager {
    public final TaggedWrapper tag;
    public final WrapperHolder holder;
    public final AdCacheConfig phase;
    public final ConcurrentLinkedQueue<AdPhaseController> phases = new ConcurrentLinkedQueue<>();
    public final CacheState cacheState = new CacheState();

    public AdPhaseManager(TaggedWrapper tag, WrapperHolder holder, AdCacheConfig phase) {
        this.tag = tag;
        this.holder = holder;
        this.phase = phase;
    }

    /** A removed phase tells no one of its events any more. */
    public void releasePhase(AdPhaseController controller) {
        controller.listeners.clear();
        controller.pendingListeners.clear();
        controller.trackers.clear();
    }

    /** Every phase has loaded (status 1). */
    public void completeLoad() {
        cacheState.setStatus(1);
    }

    public void notifyLoadFailure(PlayerError2 error) {
        DebugFlags.log(tag, true, "notifyLoadFailure - %s", error);
        holder.notifyAdFailToLoad(this, error);
    }
}
