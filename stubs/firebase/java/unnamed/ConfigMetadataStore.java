// A stand-in for Firebase Remote Config's metadata client, not the real library: the fetch
// settings in a preferences file of the app.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadataStore {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigMetadataStore(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
