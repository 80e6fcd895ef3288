package unnamed;

import java.util.ArrayDeque;

/**
 * Tracks the commands sent to a player: pending holds the entries still waiting for their result,
 * fetchInstance the player wrapper whose queue the commands wait in.
 */
public final class FetchTracker {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
    public final FetchInstance fetchInstance;

    public FetchTracker(FetchInstance fetchInstance) {
        this.fetchInstance = fetchInstance;
    }
}
