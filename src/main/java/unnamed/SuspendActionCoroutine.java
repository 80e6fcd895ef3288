package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launchable form of the suspend bodies in SuspendActionCoroutine.kt, picked by kind: 4 reloads
 * a ThemeDownloadFragment's local themes for the keys, 20 records a LiveActivity's coin unlock and
 * then shows it (with the tapped view), 21 blurs a LiveActivity's loaded preview and shows it.
 */
public final class SuspendActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Object argument;
    public final int kind;
    private boolean started;

    public SuspendActionCoroutine(Object receiver, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendActionCoroutine(receiver, argument, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        // A resume after suspending brings the body's own result: the body is done.
        if (started) {
            return kotlin.Unit.INSTANCE;
        }
        started = true;
        switch (kind) {
            case 4:
                return SuspendActionCoroutineKt.themeDownloadLoad((ThemeDownloadFragment) receiver, (ArrayList<String>) argument, this);
            case 20:
                return SuspendActionCoroutineKt.liveActivityStatusBar((LiveActivity) receiver, (View) argument, this);
            case 21:
                return SuspendActionCoroutineKt.liveActivityBlur((LiveActivity) receiver, (android.graphics.Bitmap) argument, this);
            default:
                throw new IllegalStateException("no suspend body of kind " + kind);
        }
    }
}
