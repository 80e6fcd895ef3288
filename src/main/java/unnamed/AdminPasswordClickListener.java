/*
 * Handles clicks on the admin password dialog's buttons. With action id 0 it compares the typed
 * text with the remote-config value of android_admin_password. On a match the settings activity
 * opens AdmActivity, sets adminOpened, stores PREF_KEY_DIRECT_ACCESS as true in ad_mediation_prefs
 * and then calls onAdminOpened; on a mismatch it shows a Wrong password toast. Any other action id
 * only dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.AdmActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity;

public final class AdminPasswordClickListener implements View.OnClickListener {
    /**
     * 0 selects the password check; every other value makes the click a plain dismiss.
     */
    public final int actionId;
    public final AdminPasswordDialog dialog;

    public AdminPasswordClickListener(AdminPasswordDialog adminPasswordDialog, int i) {
        this.actionId = i;
        this.dialog = adminPasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        AdminPasswordDialog adminPasswordDialog = this.dialog;
        switch (i) {
            default:
                adminPasswordDialog.dismissAllowingStateLoss();
                return;
            case 0:
                SelectionListener selectionListener = adminPasswordDialog.listener;
                // Without a listener no check runs, but the dialog is still dismissed below.
                if (selectionListener != null) {
                    AdminPasswordBinding mediaRequest = adminPasswordDialog.binding;
                    if (mediaRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The text is compared exactly and untrimmed, so a stray space or a different
                    // letter case fails the match.
                    String pass = mediaRequest.inputView.getText().toString();
                    RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
                    Object defaultPassword = remoteConfig.defaults.get("android_admin_password");
                    // The defaults map's entry for the same key is handed to getStrValue as the
                    // fallback.
                    String valString = remoteConfig.getStrValue("android_admin_password", (String) defaultPassword);
                    // The listener's activity must be a SettingsActivity, or this cast throws.
                    SettingsActivity settingsActivity = (SettingsActivity) selectionListener.activity;
                    if (valString.equals(pass)) {
                        Intent intent = new Intent(settingsActivity, (Class<?>) AdmActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        settingsActivity.startActivity(intent);
                        settingsActivity.adminOpened = true;
                        // Both branches store the same true flag under the same key and file name;
                        // only the route to the preferences differs by API level.
                        if (Build.VERSION.SDK_INT < 26) {
                            SharedPreferences prefs = PrefsUtil.getPrefs("ad_mediation_prefs");
                            PrefsUtil.put(prefs, "PREF_KEY_DIRECT_ACCESS", Boolean.TRUE);
                        } else {
                            SharedPreferences sharedPreferences = settingsActivity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                            sharedPreferences.edit().putBoolean("PREF_KEY_DIRECT_ACCESS", true).apply();
                        }
                        settingsActivity.onAdminOpened();
                    } else {
                        Toast.makeText(settingsActivity, "Wrong password", Toast.LENGTH_LONG).show();
                    }
                }
                // Reached after success, failure or a missing listener; the state-loss variant
                // lets the dismiss go through even after the host's state was saved.
                adminPasswordDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
