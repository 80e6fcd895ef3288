// A stand-in for Firebase Messaging's app metadata, not the real library: the app's version name.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppMetadata {
    public final Context context;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /** The app's version name, or null when the package can't be read. */
    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
