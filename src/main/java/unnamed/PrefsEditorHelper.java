package unnamed;

import android.content.SharedPreferences;

/** SharedPreferences editor helpers. */
public final class PrefsEditorHelper {
    private PrefsEditorHelper() {
    }

    /** Puts value under key, or removes key when value is null, so no stale value stays. */
    public static void putOrRemove(SharedPreferences.Editor editor, String key, Long value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putLong(key, value.longValue());
        }
    }
}
