/*
 * Click handler for the ThemeActivity's buttons, one instance per action code, acting on the
 * activity's state. The actions cover leaving the screen, install-or-download, opening a report
 * dialog and switching favorite status through a coroutine. Downloads run as a SuspendWorker
 * coroutine launched from the activity, and analytics event names start with the activity's
 * eventPrefix.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import java.io.Serializable;

public final class ThemeClickListener implements View.OnClickListener {
    // Selects which of the activity's buttons this listener serves.
    public final int action;
    public final ThemeActivity activity;

    /**
     * n becomes action: 0, 1 and 2 pick a button, and any other value goes to the favorite branch.
     */
    public ThemeClickListener(ThemeActivity themeActivity, int n) {
        this.action = n;
        this.activity = themeActivity;
    }

    @Override
    public final void onClick(View view) {
        ThemeActivity themeActivity = this.activity;
        switch (action) {
            case 0: {
                // A downloaded theme leaves to the main screen; otherwise the activity just
                // finishes.
                if (themeActivity.isDownloaded) {
                    HomeNavigator.openHome(themeActivity);
                    return;
                }
                themeActivity.finish();
                return;
            }
            case 1: {
                // When installation is ready, the click installs and logs the install event, and
                // never starts a download.
                if (themeActivity.isInstallReady) {
                    themeActivity.install();
                    AnalyticsLogger.logEvent(themeActivity.eventPrefix + "_Install_onClick");
                    return;
                }
                SourceBrief theme = themeActivity.theme;
                // An already downloaded theme that is not install-ready does nothing here except
                // log the download event below.
                if (!themeActivity.isDownloaded) {
                    String key = theme.getKey();
                    String packageUrl = theme.getPackageUrl();
                    // A null package URL becomes empty, which the blank check below rejects.
                    String url = packageUrl == null ? "" : packageUrl;
                    // The theme directory path is cached in a static field and resolved only while
                    // that cache is empty.
                    if (DiyStorage.themeDirCache.length() == 0) {
                        DiyStorage.themeDirCache = DiyStorage.getOrCreateDir(themeActivity, null, "theme");
                    }
                    // Every download targets the same tmp.zip file in that directory.
                    String zipPath = DiyStorage.themeDirCache.concat("/tmp.zip");
                    // Both a non-empty key and a non-blank URL are needed; otherwise a toast is
                    // shown, the activity finishes and no download starts.
                    if (key != null && key.length() != 0 && !StringUtils.isBlank(url)) {
                        // The progress text is reset to 0% and disabled, and the icon is hidden,
                        // before the worker coroutine is launched with
                        // CoroutineContextHolder.dispatcher.
                        themeActivity.binding.downloadText.setText("0%");
                        themeActivity.binding.downloadIcon.setVisibility(View.GONE);
                        themeActivity.binding.downloadText.setEnabled(false);
                        SuspendWorker suspendWorker = new SuspendWorker(themeActivity, theme, url, zipPath, key, null, 12);
                        CoroutineUtils.launch(ListFactory.lifecycleScope(themeActivity), CoroutineContextHolder.dispatcher, null, suspendWorker, 2);
                    } else {
                        Toast.makeText(themeActivity, R.string.download_failed_key, Toast.LENGTH_LONG).show();
                        themeActivity.finish();
                    }
                }
                // This event is logged on every non-install path, including the failure that just
                // finished the activity.
                AnalyticsLogger.logEvent(themeActivity.eventPrefix + "_onDownload_onClick");
                return;
            }
            case 2: {
                // The report uses the theme from the EXTRA_THEME intent extra, not the activity's
                // theme field. It silently does nothing when that extra is missing, is not a
                // SourceBrief, or has no key.
                Intent intent = themeActivity.getIntent();
                Serializable serializableExtra = intent != null ? intent.getSerializableExtra("EXTRA_THEME") : null;
                SourceBrief sourceBrief = serializableExtra instanceof SourceBrief ? (SourceBrief) serializableExtra : null;
                if (sourceBrief == null) return;
                String key = sourceBrief.getKey();
                if (key == null) return;
                // The report button is disabled before the dialog opens; dismissal is handed to a
                // DismissListener built for this activity.
                themeActivity.binding.reportButton.setEnabled(false);
                // The dialog title is the icon string for ICON content and the theme string
                // otherwise.
                int titleRes = themeActivity.themeType == ContentType.ICON ? R.string.icon : R.string.theme;
                Dialog reportDialog = new ReportDialog(themeActivity, key, titleRes, "theme");
                reportDialog.show();
                reportDialog.setOnDismissListener(new DismissListener(themeActivity, 5));
                return;
            }
            default: {
                // FavoriteSyncAction gets 1 when the theme is not a favorite and 0 when it is;
                // both are launched from the activity's lifecycle scope.
                if (!themeActivity.isFavorite) {
                    CoroutineUtils.launch(ListFactory.lifecycleScope(themeActivity), null, null, new FavoriteSyncAction(themeActivity, null, 1), 3);
                    return;
                }
                CoroutineUtils.launch(ListFactory.lifecycleScope(themeActivity), null, null, new FavoriteSyncAction(themeActivity, null, 0), 3);
                return;
            }
        }
    }
}
