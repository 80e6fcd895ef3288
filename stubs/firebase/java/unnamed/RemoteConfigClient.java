// A stand-in for Firebase Remote Config's client (FirebaseRemoteConfig), not the real library.
// It holds the in-app defaults and the fetched and active configs in memory; no server is
// reached, so a fetch brings nothing and the values stay the defaults.
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class RemoteConfigClient {
    static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigMetadataStore metadataStore;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigSnapshotStore fetchedConfigs = new ConfigSnapshotStore();
    public final ConfigSnapshotStore activatedConfigs = new ConfigSnapshotStore();
    public final ConfigSnapshotStore activeStore = activatedConfigs;
    final Map<String, String> defaults = new HashMap<>();
    /** The handler rollout-state subscribers register with; the stand-in has none (no rollouts are fetched). */
    public Object rolloutsHandler;

    public RemoteConfigClient(Context context) {
        metadataStore = new ConfigMetadataStore(context);
        fetchHandler = new ConfigFetchHandler(context, metadataStore, executor);
    }

    /** Values are kept as their text, the way the library stores defaults. */
    public synchronized void setDefaults(Map map) {
        defaults.clear();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            defaults.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
    }

    /**
     * Makes the fetched config the active one. False when nothing was fetched or the fetched
     * config is the one already active (same fetch time).
     */
    public Task<Boolean> activate() {
        ConfigSnapshot fetched = fetchedConfigs.get();
        ConfigSnapshot active = activatedConfigs.get();
        if (fetched == null || (active != null && fetched.fetchTime.equals(active.fetchTime))) {
            return Tasks.forResult(Boolean.FALSE);
        }
        return activeStore.put(fetched).continueWith(executor, new ActivationContinuation(this));
    }

    /**
     * Stores the fetch settings on the client's executor (the library's setConfigSettingsAsync):
     * the fetch timeout is always 60 s, the minimum interval the one given.
     */
    public Task<Void> setConfigSettingsAsync(FetchSettingsBuilder settings) {
        return Tasks.call(executor, () -> {
            synchronized (metadataStore.lock) {
                metadataStore.preferences.edit().putLong("fetch_timeout_in_seconds", 60L)
                        .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
            }
            return null;
        });
    }

    public synchronized RemoteConfigValue getValue(String key) {
        ConfigSnapshot active = activatedConfigs.get();
        if (active != null && active.values.containsKey(key)) {
            return new RemoteConfigValue(active.values.get(key), RemoteConfigValue.SOURCE_REMOTE);
        }
        if (defaults.containsKey(key)) {
            return new RemoteConfigValue(defaults.get(key), RemoteConfigValue.SOURCE_DEFAULT);
        }
        return new RemoteConfigValue("", RemoteConfigValue.SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).value;
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }
}
