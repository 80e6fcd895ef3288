package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The bookkeeping of an activity-result registry (as in androidx ActivityResultRegistry): the key
 * each request code was registered under, the callback registered for each key, the keys launched
 * and still waiting for a result, and results that came before their callback. The host starts a
 * launched request (dispatch), as ActivityResultRegistry's onLaunch.
 */
public abstract class ResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    /** The request code registered under each key (the reverse of requestCodeToKey). */
    public final Map<String, Integer> requestCodes = new HashMap<>();
    public final Map<String, CallbackAndContract> keyToCallback = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();

    /** Starts the request registered under requestCode for input with contract. */
    public abstract void dispatch(int requestCode, ActivityResultContract contract, Object input, ActivityOptionsCompat options);

    /**
     * Forgets key: its callback and any result still parked for it. The request code stays
     * reserved while a launch under key is still waiting for its result.
     */
    public final void releaseKey(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = requestCodes.remove(key);
            if (requestCode != null) {
                requestCodeToKey.remove(requestCode);
            }
        }
        keyToCallback.remove(key);
        if (parsedPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedPendingResults.get(key));
            parsedPendingResults.remove(key);
        }
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.getParcelable(key));
            pendingResults.remove(key);
        }
    }
}
