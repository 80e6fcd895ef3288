/*
 * Handles the result of a permission request for a cleanup activity, and closes that activity when
 * an ad finishes. If media permission is now held, it reports the grant, applies the last
 * dispatched state when an action is pending, and refreshes the views. If not, the shared
 * preference says media read permission was asked for before, and no permission asks for a
 * rationale, it shows a denial toast and opens the app's system settings page. In every other case
 * the pending action is dropped and the views are refreshed.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity;
import com.themekit.widgets.themes.R;

import java.util.Map;

public final class PermissionResultHandler implements androidx.activity.result.ActivityResultCallback, LifecycleListener {
    public final CleanupHomeActivity activity;

    public PermissionResultHandler(CleanupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        AdHelper adHelper = AdHelper.FOUR_TYPE;
        adHelper.getMonitor();
        CleanupHomeActivity cleanupHomeActivity = this.activity;
        if (cleanupHomeActivity.hasMediaPermission()) {
            cleanupHomeActivity.onPermissionGranted();
            if (cleanupHomeActivity.pendingAction != null) {
                adHelper.getMonitor();
                cleanupHomeActivity.applyState(ModeDispatcher.getLastUpdate().state);
            }
            cleanupHomeActivity.updateViews();
            return;
        }
        // The flag is false by default, so a refusal with no record of an earlier request goes
        // straight to dropping the pending action.
        if (!cleanupHomeActivity.hasMediaPermission() && cleanupHomeActivity.getApplicationContext().getSharedPreferences("cleanup_permission_prefs", 0)
                .getBoolean("media_read_permission_asked", false)) {
            String[] permissions = cleanupHomeActivity.mediaPermissions();
            int length = permissions.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    // No permission may be asked for again, so open the app's system settings page
                    cleanupHomeActivity.updateViews();
                    Toast.makeText(cleanupHomeActivity, R.string.cleanup_permission_denied_toast, Toast.LENGTH_SHORT).show();
                    adHelper.getMonitor();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri parse = Uri.parse("package:" + cleanupHomeActivity.getPackageName());
                    intent.setData(parse);
                    // If the settings screen can't be started, the error is ignored; the toast has
                    // already been shown.
                    try {
                        cleanupHomeActivity.startActivity(intent);
                    } catch (Exception unused) {
                    }
                    // This path returns without clearing pendingAction, unlike the path below.
                    return;
                }
                // A permission that still asks for a rationale can be requested again, so the loop
                // stops and the pending action is dropped instead of opening settings.
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(cleanupHomeActivity, permissions[i2])) {
                    break;
                }
                i2++;
            }
        }
        cleanupHomeActivity.pendingAction = null;
        cleanupHomeActivity.updateViews();
    }

    @Override
    public void onAdFinished() {
        CleanupHomeActivity cleanupHomeActivity = this.activity;
        // Closing the activity is the only effect of an ad finishing.
        cleanupHomeActivity.finish();
    }
}
