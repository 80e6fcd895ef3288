/*
 * Handles three kinds of click on the wallpaper preview screen, chosen by an action code: 0 closes
 * the activity, 1 opens a report dialog, and any other code starts downloading the wallpaper
 * package. It reads and changes state held by WallpaperPreviewActivity: the wallpaper, the view
 * binding and the isDownloading flag. The wallpaper and binding must be set before a click
 * arrives, or an uninitialized-property error is raised. The download runs as a coroutine on the
 * activity's lifecycle scope.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundTextView;
import com.themekit.widgets.themes.R;

public final class WallpaperPreviewClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch: 0, 1 or any other value.
     */
    public final int action;
    public final WallpaperPreviewActivity activity;

    public WallpaperPreviewClickListener(WallpaperPreviewActivity wallpaperPreviewActivity, int action) {
        this.action = action;
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WallpaperPreviewActivity wallpaperPreviewActivity = this.activity;
        switch (action) {
            case 0:
                wallpaperPreviewActivity.finish();
                return;
            case 1:
                SourceBrief sourceBrief = wallpaperPreviewActivity.wallpaper;
                // An unset wallpaper raises the uninitialized-property error, and the throw after
                // it ends the branch if the helper ever returns.
                if (sourceBrief == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaper");
                    throw null;
                }
                String key = sourceBrief.getKey();
                // A wallpaper with no key cannot be reported, so the click is ignored.
                if (key != null) {
                    WallpaperPreviewBinding mediaRequest = wallpaperPreviewActivity.binding;
                    if (mediaRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The report icon is disabled before the dialog shows, so repeat taps on it
                    // cannot open a second dialog.
                    mediaRequest.reportIcon.setEnabled(false);
                    Dialog reportDialog = new ReportDialog(wallpaperPreviewActivity, key, R.string.wallpaper, "wallpaper");
                    reportDialog.show();
                    reportDialog.setOnDismissListener(new DismissListener(wallpaperPreviewActivity, 7));
                    return;
                }
                return;
            default:
                SourceBrief sourceBrief2 = wallpaperPreviewActivity.wallpaper;
                if (sourceBrief2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaper");
                    throw null;
                }
                // A click while a download is running does nothing; the flag is set to true
                // further down, before the worker starts.
                if (!wallpaperPreviewActivity.isDownloading) {
                    String key2 = sourceBrief2.getKey();
                    String packageUrl = sourceBrief2.getPackageUrl();
                    // A null URL becomes empty, so the blank check below rejects it along with
                    // whitespace-only URLs.
                    if (packageUrl == null) {
                        packageUrl = "";
                    }
                    // The wallpaper directory is looked up only while the cached path is empty;
                    // later clicks reuse the cached value.
                    if (DiyStorage.wallpaperDirCache.length() == 0) {
                        DiyStorage.wallpaperDirCache = DiyStorage.getOrCreateDir(wallpaperPreviewActivity, null, "wallpaper");
                    }
                    // Every download targets the same tmp.zip inside that directory.
                    String zipPath = DiyStorage.wallpaperDirCache.concat("/tmp.zip");
                    // A missing key or blank URL ends the preview: a long toast is shown and the
                    // activity closes without starting any download.
                    if (key2 == null || key2.length() == 0 || StringUtils.isBlank(packageUrl)) {
                        Toast.makeText(wallpaperPreviewActivity, R.string.download_failed_key, Toast.LENGTH_LONG).show();
                        wallpaperPreviewActivity.finish();
                        return;
                    }
                    // The flag is set before any UI change or launch, so a second click in the
                    // meantime hits the guard above.
                    wallpaperPreviewActivity.isDownloading = true;
                    WallpaperPreviewBinding mediaRequest2 = wallpaperPreviewActivity.binding;
                    if (mediaRequest2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar is shown and the download label is cleared while the worker
                    // runs.
                    mediaRequest2.progressBar.setVisibility(View.VISIBLE);
                    WallpaperPreviewBinding mediaRequest3 = wallpaperPreviewActivity.binding;
                    if (mediaRequest3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mediaRequest3.downloadLabel.setText("");
                    androidx.lifecycle.LifecycleCoroutineScope scope = ListFactory.getScope(wallpaperPreviewActivity);
                    // The SuspendWorker receives the activity, wallpaper, URL, zip path and key,
                    // and is launched under the activity's lifecycle scope.
                    CoroutineUtils.launch(scope, Defaults3.DEFAULT_STYLE, null, new SuspendWorker(wallpaperPreviewActivity, sourceBrief2, packageUrl, zipPath, key2, null, 14), 2);
                    return;
                }
                return;
        }
    }
}
