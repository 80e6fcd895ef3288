/*
 * Coroutine body that runs one of two follow-ups on the wallpaper activity, chosen by mode. In
 * mode 0, after a DIY wallpaper is saved, it hides the loading layout, may start a download for
 * the wallpaper key and shows a toast. In mode 1, after a failed download, it shows a blocked or
 * failed toast and closes the activity. Only the constructor's argument order sets the mode, and
 * create rebuilds an instance with the same mode for a new continuation.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.themekit.widgets.themes.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveDiyWallpaperAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // 0: finish saving the wallpaper, 1: report a failed download
    public final int mode;
    public final DiyWallpaperActivity activity;
    public final String status;

    /**
     * Activity first selects mode 0, where status becomes part of the DownloadRequest.
     */
    public SaveDiyWallpaperAction(DiyWallpaperActivity diyWallpaperActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.activity = diyWallpaperActivity;
        this.status = str;
    }

    /**
     * Status first selects mode 1, where status only picks which toast is shown.
     */
    public SaveDiyWallpaperAction(String str, DiyWallpaperActivity diyWallpaperActivity, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.status = str;
        this.activity = diyWallpaperActivity;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 falls to the failure-report constructor.
        switch (this.mode) {
            case 0:
                return new SaveDiyWallpaperAction(this.activity, this.status, continuation);
            default:
                return new SaveDiyWallpaperAction(this.status, this.activity, continuation);
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(CoroutineScope coroutineScope2, Continuation<? super Unit> continuation) {
        // The body is started with Unit as its input, so throwOnFailure passes it without
        // throwing.
        return ((SaveDiyWallpaperAction) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                Intrinsics.throwOnFailure(obj);
                this.activity.getBinding().loadingLayout.setVisibility(View.GONE);
                String key = this.activity.wallpaperKey;
                // An empty stored key falls back to the model's key. It becomes empty when the
                // model or its key is null.
                if (key.length() == 0) {
                    DiyLiveWallpaperModel diyLiveWallpaperModel = this.activity.diyModel;
                    key = diyLiveWallpaperModel != null ? diyLiveWallpaperModel.getKey() : "";
                    if (key == null) {
                        key = "";
                    }
                }
                DiyLiveWallpaperModel diyLiveWallpaperModel2 = this.activity.diyModel;
                String lastInstancesName = "";
                // The assignment inside the condition runs only when a model exists, and a null
                // name from it is replaced with empty.
                if (diyLiveWallpaperModel2 != null && (lastInstancesName = diyLiveWallpaperModel2.getLastInstancesName()) == null) {
                    lastInstancesName = "";
                }
                // Example: a watermark-tier unlock mode with isPurchased false and trial false
                // gives true. Purchase or trial turns the watermark off.
                boolean z = UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !this.activity.isPurchased && !this.activity.trial;
                // The download is skipped when the activity is closing or no key was found, but
                // the toast below still shows.
                if (!this.activity.isDestroyed() && !this.activity.isFinishing() && key.length() != 0) {
                    String packageName = this.activity.getPackageName();
                    packageName.getClass();
                    BillingLogTag.startDownload(this.activity, packageName, new DownloadRequest(key, DiyMode.DIY, lastInstancesName, this.status, z, R.drawable.ic_water_mask), new LocationResultHandler(this.activity, 1), new MultiActionFunction(11));
                }
                if (this.activity.savedToGallery) {
                    Toast.makeText(this.activity, R.string.saved, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, R.string.save_to_download, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.throwOnFailure(obj);
                // Only the exact string "Blocked" gets the blocked message. Any other status,
                // including other letter cases, reports a general failure.
                if (this.status.equals("Blocked")) {
                    Toast.makeText(this.activity, R.string.download_blocked, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this.activity, R.string.download_failed, Toast.LENGTH_LONG).show();
                }
                // The activity closes in both failure cases, after the toast is queued.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
