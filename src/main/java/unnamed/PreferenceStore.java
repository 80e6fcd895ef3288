package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's own preferences file: the install referrer fields and the init data are kept there,
 * apart from the app's settings.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("ad_sdk_prefs", Context.MODE_PRIVATE);
    }
}
