/*
 * Coroutine body with four variants, each run against a WallpaperStatusBarActivity. Variant 0
 * switches the screen into a loading state. Variant 1 reports an unzip failure and closes the
 * screen. Variant 2 starts a background job. Variant 3 opens the install screen for the current
 * source and closes this one. create copies the variant into a fresh instance bound to a new
 * continuation, and invoke runs that copy at once. The variant chosen at construction therefore
 * fixes what every later call does.
 */
package unnamed;

import android.view.View;
import android.content.Intent;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class StatusBarInstallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chosen once in the constructor and used by all three methods; any value above 2 acts as
     * variant 3.
     */
    public final int variant;
    public final WallpaperStatusBarActivity activity;

    public StatusBarInstallLambda(WallpaperStatusBarActivity activity, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new StatusBarInstallLambda(this.activity, continuation, 0);
            case 1:
                return new StatusBarInstallLambda(this.activity, continuation, 1);
            case 2:
                return new StatusBarInstallLambda(this.activity, continuation, 2);
            default:
                return new StatusBarInstallLambda(this.activity, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                StatusBarInstallLambda line = (StatusBarInstallLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                line.invokeSuspend(unit);
                return unit;
            case 1:
                StatusBarInstallLambda install = (StatusBarInstallLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                install.invokeSuspend(unit2);
                return unit2;
            case 2:
                StatusBarInstallLambda install2 = (StatusBarInstallLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                install2.invokeSuspend(unit3);
                return unit3;
            default:
                StatusBarInstallLambda install3 = (StatusBarInstallLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                install3.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        WallpaperStatusBarActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                // Rethrows if the value passed in is a failure result, so nothing after this runs.
                Intrinsics.throwOnFailure(obj);
                // Marks that an ad has been shown before the UI changes below.
                activity.isAdShown = true;
                WallpaperStatusBarBinding wallpaperStatusBarBinding = activity.binding;
                // binding is read again before each use, and a missing one throws an
                // uninitialized-property error naming "binding".
                if (wallpaperStatusBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((android.widget.TextView) wallpaperStatusBarBinding.getResMenuDivider()).setText("");
                WallpaperStatusBarBinding wallpaperStatusBarBinding2 = activity.binding;
                if (wallpaperStatusBarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button label is cleared and the loading view is shown.
                wallpaperStatusBarBinding2.getLoading().setVisibility(View.VISIBLE);
                WallpaperStatusBarBinding wallpaperStatusBarBinding3 = activity.binding;
                if (wallpaperStatusBarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disabling the same view that lost its label stops it from being triggered again
                // while loading.
                wallpaperStatusBarBinding3.getResMenuDivider().setEnabled(false);
                return unit;
            case 1:
                Intrinsics.throwOnFailure(obj);
                // The screen closes right after the unzip failure is shown.
                Toast.makeText(activity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
                activity.finish();
                return unit;
            case 2:
                Intrinsics.throwOnFailure(obj);
                LifecycleCoroutineScope scope = ListFactory.lifecycleScope(activity);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The new job runs variant 0 of StatusBarBackgroundLambda on
                // CoroutineContextHolder.io in the activity's lifecycle scope; this body returns
                // without waiting for it.
                CoroutineUtils.launch(scope, CoroutineContextHolder.io, null, new StatusBarBackgroundLambda(activity, null, 0), 2);
                return unit;
            default:
                Intrinsics.throwOnFailure(obj);
                // Passes the source's storage key under "key" and adds FLAG_ACTIVITY_NEW_TASK
                // before starting the install screen, then finishes this activity. A missing
                // source throws before any activity starts.
                Intent intent = new Intent(activity, WallpaperStatusBarInstallActivity.class);
                SourceBrief sourceBrief = activity.source;
                if (sourceBrief == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("source");
                    throw null;
                }
                intent.putExtra("key", sourceBrief.getStorageKey());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return unit;
        }
    }
}
