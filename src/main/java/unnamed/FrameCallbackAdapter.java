package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The frame callback FrameClock posts: on the frame it runs onFrame with the frame time (ns) and
 * resumes the waiting caller with its result, or with the error onFrame threw.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Continuation waiter;
    public final Function1 onFrame;

    public FrameCallbackAdapter(Continuation waiter, Function1 onFrame) {
        this.waiter = waiter;
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.onFrame.invoke(frameTimeNanos);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        this.waiter.resumeWith(result);
    }
}
