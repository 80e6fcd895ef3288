package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the push part keeps its settings, such as the id of the last message shown. */
public final class PushSettings {
    public static final PushSettings store = new PushSettings();

    public SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("push_settings", Context.MODE_PRIVATE);
    }
}
