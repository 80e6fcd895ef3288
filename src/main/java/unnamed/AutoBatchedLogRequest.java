package unnamed;

import java.util.ArrayList;

/**
 * The BatchedLogRequest holding its events in the order they were logged.
 */
public final class AutoBatchedLogRequest extends BatchedLogRequest {
    public final ArrayList events;

    public AutoBatchedLogRequest(ArrayList events) {
        this.events = events;
    }
}
