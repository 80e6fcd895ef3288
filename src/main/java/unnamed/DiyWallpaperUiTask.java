/*
 * Follows SuspendLambda's pattern. create makes a fresh task with the same activity and variant
 * for a new continuation, invoke builds that task and runs it, and invokeSuspend does all its work
 * in one step without suspending.
 */
package unnamed;

import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.themekit.widgets.themes.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The DIY wallpaper screen's failed download (variant 3), on the main thread: the wait ends and the screen says so. */
public final class DiyWallpaperUiTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiyWallpaperActivity activity;
    public final int variant;

    public DiyWallpaperUiTask(DiyWallpaperActivity activity, Continuation continuation, int variant) {
        // Arity 2 matches Function2's two arguments: the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DiyWallpaperUiTask(activity, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, so any other argument throws ClassCastException.
        return ((DiyWallpaperUiTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any view is touched.
        Intrinsics.throwOnFailure(result);
        // The loading view is hidden and the busy flag cleared first, so the screen can be used
        // again while the toast is showing.
        activity.showLoading(false);
        activity.setBusy(false);
        Toast.makeText(activity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
