package unnamed;

import kotlinx.coroutines.Job;

/** The cleanup scan's current state (CacheEvictor's state flow) and whether its last update still runs. */
public final class CleanupScanState {
    private CleanupScanState() {
    }

    public static ViewState currentConfig() {
        return (ViewState) CacheEvictor.stateHolder.state.getValue();
    }

    public static boolean isActive() {
        Job job = CacheEvictor.lastUpdate;
        return job != null && job.isActive();
    }
}
