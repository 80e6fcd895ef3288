/*
 * Records usage at most once per day in heartbeat storage, and schedules heartbeat work on an
 * executor only when the device user is unlocked. The storage comes lazily from a
 * LazyStorageProvider built from the context and name. The daily check and write run under both
 * this object's lock and the storage's own lock.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class UserUnlockHeartbeat implements HeartbeatSource, HeartbeatSink {

    public final Context context;

    public final Executor executor;

    public final LazyStorageProvider store;

    public final Set services;

    public final ResultPayload heartbeatConfig;

    public UserUnlockHeartbeat(Context context, String str, Set set, ResultPayload resultPayload, Executor executor) {
        LazyStorageProvider provider = new LazyStorageProvider(1, context, str);
        this.store = provider;
        this.services = set;
        this.executor = executor;
        this.heartbeatConfig = resultPayload;
        this.context = context;
    }

    /**
     * Returns 1 when storage says no record is needed at the current time, and 3 after storing
     * today's date.
     */
    public final int recordDailyUsage() {
        synchronized (this) {
            long now = System.currentTimeMillis();
            HeartbeatStorage storage = (HeartbeatStorage) this.store.get();
            boolean shouldRecord;
            synchronized (storage) {
                shouldRecord = storage.shouldRecord(now);
            }
            if (!shouldRecord) {
                return 1;
            }
            synchronized (storage) {
                // The date comes from a second clock read, so near midnight it can differ from the
                // time that was checked.
                String date = storage.formatDate(System.currentTimeMillis());
                // commit writes the preference synchronously before the used date is stored.
                storage.preferences.edit().putString("last-used-date", date).commit();
                storage.storeUsedDate(date);
            }
        }
        return 3;
    }

    public final Task whenUserUnlocked() {
        // A locked user gets an already completed Task holding the empty string. Otherwise,
        // HeartbeatCallable kind 0 runs on the executor.
        if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartbeatCallable(this, 0));
    }

    public final void triggerHeartbeat() {
        // With no services or a locked user, no work is scheduled, and the completed Tasks made
        // here are discarded, so the caller gets no result either way.
        if (this.services.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartbeatCallable(this, 1));
        }
    }
}
