package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A launchable suspend body picked by kind: 10 pays a theme's unlock with coins on the
 * ThemeInstallActivity and then shows it unlocked (the tapped view comes back); 17 does the same
 * for a still wallpaper on the WallpaperActivity; 25 pays the extra-large widget's unlock with coins
 * (the unlock mode comes as the argument).
 */
public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Object argument;
    public final int kind;
    private boolean started;

    public SuspendTaskLambda(Object receiver, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendTaskLambda(receiver, argument, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTaskLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        // A resume after suspending brings the body's own result: the body is done.
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        switch (kind) {
            case 10:
                return SuspendTaskBodiesKt.themeInstallCoinUnlock((ThemeInstallActivity) receiver, (View) argument, this);
            case 17:
                return SuspendTaskBodiesKt.wallpaperCoinUnlock((WallpaperActivity) receiver, (View) argument, this);
            case 25:
                return SuspendTaskBodiesKt.widgetXLargeCoinUnlock((WidgetXLargeActivity) receiver, this);
            default:
                throw new IllegalStateException("no suspend body of kind " + kind);
        }
    }
}
