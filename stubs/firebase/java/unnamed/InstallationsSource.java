// A stand-in for Firebase Installations, not the real library: the installation id is made once
// and kept in the app's preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class InstallationsSource {
    final SharedPreferences prefs;

    public InstallationsSource(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("firebase_installations", Context.MODE_PRIVATE);
    }

    public synchronized Task<String> getIdTask() {
        String id = prefs.getString("fid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("fid", id).apply();
        }
        return Tasks.forResult(id);
    }
}
