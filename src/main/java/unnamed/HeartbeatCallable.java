package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The background work of UserUnlockHeartbeat. Mode 0 hands on the recorded days, sorted and
 * comma-separated (clearing them); any other mode records today's use.
 */
public final class HeartbeatCallable implements Callable {
    public final UserUnlockHeartbeat owner;
    public final int mode;

    public HeartbeatCallable(UserUnlockHeartbeat owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0: {
                HeartbeatStorage storage = (HeartbeatStorage) owner.store.get();
                List<String> dates = new ArrayList<>(storage.takeUsedDates());
                Collections.sort(dates);
                return String.join(",", dates);
            }
            default:
                owner.recordDailyUsage();
                return null;
        }
    }
}
