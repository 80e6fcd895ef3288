/*
 * Runs one of three follow-ups on a ControlActivity, chosen by mode. Mode 0 marks the download
 * done and picks an icon and a highlighted control depending on MathUtil.needsSettings. Mode 1
 * shows an unzip-failure message, and any other mode applies a watermark when the unlock mode
 * calls for one. create copies the mode and activity into a fresh instance bound to the new
 * completion. invoke runs that copy's invokeSuspend at once and returns Unit without suspending.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.themekit.widgets.themes.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreviewDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Any value other than 0 or 1 behaves like 2, both in create and in invokeSuspend.
     */
    public final int mode;

    public PreviewDownloadCoroutine(ControlActivity activity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the mode and the activity carry into the new
        // instance.
        int mode = this.mode;
        ControlActivity activity = this.activity;
        switch (mode) {
            case 0:
                return new PreviewDownloadCoroutine(activity, completion, 0);
            case 1:
                return new PreviewDownloadCoroutine(activity, completion, 1);
            default:
                return new PreviewDownloadCoroutine(activity, completion, 2);
        }
    }

    public final ControlActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // All three branches do the same thing: build a fresh copy, run its invokeSuspend, discard
        // what it returns and return Unit.
        switch (mode) {
            case 0 -> {
                ((PreviewDownloadCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 1 -> {
                ((PreviewDownloadCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
            default -> {
                ((PreviewDownloadCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ControlActivity activity = this.activity;
        switch (mode) {
            case 0 -> {
                // throwOnFailure rethrows a failure carried in result before the activity is
                // touched; each branch does this first.
                Intrinsics.throwOnFailure(result);
                ControlBinding binding = activity.binding;
                // binding is checked on every read, and a null binding throws an
                // uninitialized-property exception instead of returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The download button is re-enabled in both outcomes below.
                binding.downloadButton.setEnabled(true);
                activity.isDownloaded = true;
                // When no settings are needed, the download counts as finished and the apply view
                // is highlighted. Otherwise it is not finished, the settings icon shows, and the
                // download button is highlighted again.
                if (!MathUtil.needsSettings(activity)) {
                    activity.downloadFinished = true;
                    activity.showDownloadIcon(R.drawable.ic_preview_download_finish);
                    ControlBinding finishBinding = activity.binding;
                    if (finishBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    activity.highlightView(finishBinding.applyView);
                } else {
                    activity.downloadFinished = false;
                    activity.showDownloadIcon(R.drawable.ic_preview_download_setting);
                    ControlBinding settingBinding = activity.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.highlightView(settingBinding.downloadButton);
                }
            }
            case 1 -> {
                Intrinsics.throwOnFailure(result);
                // The activity closes right after the message is shown.
                Toast.makeText(activity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
                activity.finish();
            }
            default -> {
                Intrinsics.throwOnFailure(result);
                // The watermark is applied only for a watermark tier and only while
                // watermarkApplied is false.
                if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) &&
                        !activity.watermarkApplied) {
                    activity.applyWatermark();
                }
            }
        }

        return unit;
    }
}
