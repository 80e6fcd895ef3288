package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The live screen's answer to the stored-state check, on the main thread: variant 1 (the video is
 * not on disk) shows the screen in its not-downloaded state, the preview hidden and the buttons
 * matching what can be done without the file.
 */
public final class ProbeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveActivity activity;
    public final int variant;

    public ProbeAction(LiveActivity activity, Continuation continuation, int variant) {
        super(2, continuation);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProbeAction(activity, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProbeAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        activity.refreshPreview();
        activity.updateButtons();
        return Unit.INSTANCE;
    }
}
