/*
 * Handles clicks on the settings screen, one listener instance per view, with the int action
 * choosing what a click does. Most actions start another activity, open a web page or finish the
 * screen; others store a preference, update widgets and log an analytics event. Preference writes
 * go through PrefsUtil below API 26 and through the application context's SharedPreferences
 * otherwise, with the same file name and key in both. Repeated clicks on the action 13 view count
 * toward a threshold that requests a messaging task and then opens the admin screen or a password
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.live.wallpaper.theme.background.launcher.free.activity.AdmActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.HelpActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.themekit.widgets.themes.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Selects the branch in onClick; 0 and any value not listed in the switch set the two
     * temperature unit labels in opposite directions.
     */
    public final int action;

    public SettingsClickListener(SettingsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 13: {
                final SettingsActivity activity = this.activity;
                // The counter lives on the activity, so it persists across this listener's calls
                // and is shared with any other listener holding the same activity.
                ++activity.versionClickCount;
                Object obj = "EventReporter";
                Log.d((String)obj, "versionClickNum " + this.activity.versionClickCount);
                // Example: outside admin mode the 10th click reaches the threshold; in admin mode
                // every click does, because the count is reset to 0 each time it is reached.
                int threshold;
                if (this.activity.adminMode) {
                    threshold = 1;
                }
                else {
                    threshold = 10;
                }
                // Compared with == so the branch runs once per cycle; the reset below starts the
                // next cycle from 0.
                if (this.activity.versionClickCount == threshold) {
                    Log.d((String)obj, "Debug mode is on");
                    final FirebaseMessaging instance;
                    // getInstance is called while holding the FirebaseMessaging class lock.
                    synchronized (FirebaseMessaging.class) {
                        instance = FirebaseMessaging.getInstance(AppRegistry.getDefault());
                    }
                    // obj becomes a Task from one of three sources: a completed task when f()
                    // returns a non-null string, the e(...) task mapped by TOKEN_MAPPER when it
                    // returns null, or, without the provider, the task of a TaskCompletionSource
                    // handed to IndexedRunnable on executor g.
                    final InstanceIdProvider provider = instance.b;
                    if (provider != null) {
                        final FirebaseInstanceId instanceId = ((InstanceIdAdapter)provider).instanceId;
                        final String token = instanceId.f();
                        if (token != null) {
                            obj = Tasks.forResult(token);
                        }
                        else {
                            final AppRegistry app = instanceId.b;
                            FirebaseInstanceId.c(app);
                            obj = instanceId.e(SenderIds.defaultSenderId(app)).continueWith(MediaFactory.TOKEN_MAPPER);
                        }
                    }
                    else {
                        obj = new TaskCompletionSource();
                        instance.g.execute(new IndexedRunnable(6, instance, (TaskCompletionSource)obj));
                        obj = ((TaskCompletionSource)obj).getTask();
                    }
                    ((Task)obj).addOnCompleteListener(new TaggedCallback(this.activity, 6));
                    // The reset happens right after the listener is attached and before either
                    // screen is opened.
                    this.activity.versionClickCount = 0;
                    if (this.activity.adminMode) {
                        obj = new Intent(this.activity, AdmActivity.class);
                        ((Intent)obj).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.activity.startActivity((Intent)obj);
                    }
                    else {
                        // setCancelable(false) stops back presses and outside touches from
                        // dismissing the dialog; its result goes to SelectionListener with code
                        // 14.
                        final SelectionListener listener = new SelectionListener(this.activity, 14);
                        final AdminPasswordDialog adminPasswordDialog = new AdminPasswordDialog();
                        adminPasswordDialog.setCancelable(false);
                        adminPasswordDialog.listener = listener;
                        final FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        adminPasswordDialog.show(supportFragmentManager, "admin_password_dialog");
                    }
                }
                return;
            }
            case 12: {
                // FOUR_TYPE.prepare() runs before the click is logged and the cleanup activity
                // starts with fromWhere set to settings.
                AdHelper.FOUR_TYPE.prepare();
                AnalyticsLogger.logEvent("A_SettingA_Cleanup_onClick");
                final Intent intent = new Intent(this.activity, CleanupHomeActivity.class);
                intent.putExtra("fromWhere", "settings");
                this.activity.startActivity(intent);
                return;
            }
            case 11: {
                final Intent intent2 = new Intent(this.activity, MyThemeActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent2);
                return;
            }
            case 10: {
                // Opens the terms page; case 9 opens the privacy page the same way.
                AppUtils4.openUrl(this.activity, "https://docs.example/Terms-of-Service.html");
                return;
            }
            case 9: {
                AppUtils4.openUrl(this.activity, "https://docs.example/Privacy-Policy.html");
                return;
            }
            case 8: {
                AppConfig.getInstance();
                // After the rate-us prompt is attempted, the entry-clicked flag is set in memory
                // and stored, and refreshRateUsEntry is called only once both are done.
                AppUtils3.tryShowRateUs("rate_us", this.activity, null);
                AppConfig.getInstance();
                AppConfig.getInstance();
                final Boolean entryClicked = RateUsDialog.entryClicked = Boolean.TRUE;
                // Both branches write true under the same key; only the storage path differs by
                // API level.
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), "PREF_KEY_RATE_US_ENTRY_CLICKED", entryClicked);
                }
                else {
                    final SharedPreferences sharedPreferences = this.activity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                    sharedPreferences.getClass();
                    sharedPreferences.edit().putBoolean("PREF_KEY_RATE_US_ENTRY_CLICKED", true).apply();
                }
                this.activity.refreshRateUsEntry();
                return;
            }
            case 7: {
                AppConfig.getInstance();
                final Intent intent3 = new Intent(this.activity, FeedbackActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent3.putExtra("status", 0);
                intent3.putExtra("status_2", "");
                this.activity.startActivity(intent3);
                return;
            }
            case 6: {
                this.activity.finish();
                return;
            }
            case 5: {
                final Intent intent4 = new Intent(this.activity, HelpActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent4.putExtra("from", "settings");
                this.activity.startActivity(intent4);
                return;
            }
            case 4: {
                final SettingsActivity activity2 = this.activity;
                final String packageName = activity2.getPackageName();
                packageName.getClass();
                // A blank package name leaves this click without effect.
                if (!StringUtils.isBlank(packageName)) {
                    // The package name is appended to the subscription URI as its sku parameter.
                    final Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions?sku=".concat(packageName));
                    final Intent obj2 = new Intent("android.intent.action.VIEW", parse);
                    obj2.addFlags(1208483840);
                    // The first attempt is limited to the store app's package; on any exception
                    // the same URI is tried with no package set, and if that also throws, a long
                    // toast reports that no app was found.
                    obj2.setPackage("com.android.vending");
                    try {
                        this.activity.startActivity(obj2);
                    }
                    catch (Exception ex2) {
                        // Fall back to any app that can open the link.
                        try {
                            this.activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                        }
                        catch (Exception ex) {
                            Toast.makeText(this.activity, R.string.app_not_found, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return;
            }
            case 3: {
                this.activity.startActivity(new Intent(this.activity, FavoritesActivity.class));
                return;
            }
            case 2: {
                AnalyticsLogger.logEvent("A_SettingA_Clear_onClick");
                // The size label shows 0.0 MB before the coroutine starts, so it does not wait for
                // the work launched on the activity's lifecycle scope.
                this.activity.showCacheSize("0.0 MB");
                CoroutineUtils.launch(ListFactory.lifecycleScope(this.activity), null, null, new SettingsLoadingContinuation(this.activity, null, 0), 3);
                return;
            }
            case 1: {
                final Intent intent5 = new Intent(this.activity, VipActivity.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FIRST_OPEN and SHOW_RATE_US are both passed as false from this entry point.
                intent5.putExtra("fromWhere", "setting");
                intent5.putExtra("FIRST_OPEN", false);
                intent5.putExtra("SHOW_RATE_US", false);
                this.activity.startActivity(intent5);
                return;
            }
            case 0: {
                // Selects and disables the second label, enables and deselects the first, stores
                // PREF_KEY_WEATHER_UNIT_C as false, updates all widgets and logs type f.
                this.activity.applyTemperatureUnit(false);
                final SettingsViewHolder e = this.activity.binding;
                // Each binding access checks for null and throws the uninitialized property
                // exception for binding, so the branch fails if the binding has not been set.
                if (e == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                e.labelTwo.setEnabled(false);
                final SettingsViewHolder e2 = this.activity.binding;
                if (e2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                e2.labelTwo.setSelected(true);
                final SettingsViewHolder e3 = this.activity.binding;
                if (e3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                e3.labelOne.setEnabled(true);
                final SettingsViewHolder e4 = this.activity.binding;
                if (e4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                e4.labelOne.setSelected(false);
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), "PREF_KEY_WEATHER_UNIT_C", Boolean.FALSE);
                }
                else {
                    final SharedPreferences sharedPreferences2 = this.activity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                    sharedPreferences2.getClass();
                    sharedPreferences2.edit().putBoolean("PREF_KEY_WEATHER_UNIT_C", false).apply();
                }
                WidgetUtils.INSTANCE.updateAllWidgets(this.activity);
                final Bundle bundle = new Bundle();
                bundle.putString("type", "f");
                AnalyticsLogger.logEventWithParams(bundle, "A_SettingA_Temp_onClick");
                return;
            }
            // Mirror of case 0: selects and disables the first label, enables the second, stores
            // PREF_KEY_WEATHER_UNIT_C as true, updates all widgets and logs type c.
            default: {
                this.activity.applyTemperatureUnit(true);
                final SettingsViewHolder e5 = this.activity.binding;
                if (e5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                e5.labelOne.setEnabled(false);
                final SettingsViewHolder e6 = this.activity.binding;
                if (e6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                e6.labelOne.setSelected(true);
                final SettingsViewHolder e7 = this.activity.binding;
                if (e7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                e7.labelTwo.setEnabled(true);
                final SettingsViewHolder e8 = this.activity.binding;
                if (e8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                e8.labelTwo.setSelected(false);
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), "PREF_KEY_WEATHER_UNIT_C", Boolean.TRUE);
                }
                else {
                    final SharedPreferences sharedPreferences3 = this.activity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                    sharedPreferences3.getClass();
                    sharedPreferences3.edit().putBoolean("PREF_KEY_WEATHER_UNIT_C", true).apply();
                }
                WidgetUtils.INSTANCE.updateAllWidgets(this.activity);
                final Bundle bundle2 = new Bundle();
                bundle2.putString("type", "c");
                AnalyticsLogger.logEventWithParams(bundle2, "A_SettingA_Temp_onClick");
                return;
            }
        }
    }
}
