/*
 * Coroutine body for a WallpaperActivity, with caseIndex choosing one of three actions. Cases 0
 * and 1 each show a long toast with a download-failure message and finish the activity. Any other
 * index shows the watermark only when the unlock mode has a watermark tier and the activity is
 * neither unlocked nor has had the watermark dismissed. invoke builds a fresh task with the same
 * index through create and runs invokeSuspend with Unit, and no branch contains a suspension
 * point.
 */
package unnamed;

import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.themekit.widgets.themes.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WallpaperSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 and 1 pick the unzip and key failure messages, and any other value picks the watermark
     * check.
     */
    public final int caseIndex;
    public final WallpaperActivity activity;

    public WallpaperSuspendTask(WallpaperActivity activity, Continuation<? super Object> $completion, int i) {
        super(2, $completion);
        this.caseIndex = i;
        this.activity = activity;
    }

    /**
     * Copies caseIndex and activity and ignores value, so each call yields a new instance tied to
     * the given completion.
     */
    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (caseIndex) {
            case 0:
                return new WallpaperSuspendTask(this.activity, $completion, 0);
            case 1:
                return new WallpaperSuspendTask(this.activity, $completion, 1);
            default:
                return new WallpaperSuspendTask(this.activity, $completion, 2);
        }
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        switch (caseIndex) {
            case 0:
            case 1:
            case 2:
            default:
                // Every index takes this same path: a new task with the same index runs to
                // completion with Unit.
                return ((WallpaperSuspendTask) create(value, (Continuation<? super Object>) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                WallpaperActivity wallpaperActivity = this.activity;
                // The resumed value goes to Intrinsics.throwOnFailure before the toast and finish.
                Intrinsics.throwOnFailure(obj);
                Toast.makeText(wallpaperActivity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
                return Unit.INSTANCE;
            case 1:
                WallpaperActivity wallpaperActivity2 = this.activity;
                Intrinsics.throwOnFailure(obj);
                Toast.makeText(wallpaperActivity2, R.string.download_failed_key, Toast.LENGTH_LONG).show();
                wallpaperActivity2.finish();
                return Unit.INSTANCE;
            default:
                Intrinsics.throwOnFailure(obj);
                if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !this.activity.getUnlocked() && !this.activity.getWatermarkDismissed()) {
                    this.activity.showWatermark();
                }
                return Unit.INSTANCE;
        }
    }
}
