/*
 * Coroutine body that switches to the main dispatcher and runs StatusBarInstallLambda variant 3
 * there for the activity it holds. The label field turns invokeSuspend into a one-step state
 * machine: the first call sets label to 1 and starts withContext. If that suspends, the suspended
 * marker is returned, and the resumed call, seeing label 1, just returns Unit.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Launched off the main thread once a status bar pack is downloaded and valid (variant 0): hands
 * the pack on to its install screen, which StatusBarInstallLambda variant 3 opens on the main thread.
 */
public final class StatusBarBackgroundLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperStatusBarActivity activity;
    public final int variant;
    private int label;

    public StatusBarBackgroundLambda(WallpaperStatusBarActivity activity, Continuation continuation, int variant) {
        super(2, continuation);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to its continuation, keeping activity and
        // variant; the scope argument is not kept.
        return new StatusBarBackgroundLambda(activity, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusBarBackgroundLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from the resumed withContext is rethrown here, before the label check.
        Intrinsics.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object outcome = CoroutineUtils.withContext(Dispatchers.getMain(), new StatusBarInstallLambda(activity, null, 3), this);
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
