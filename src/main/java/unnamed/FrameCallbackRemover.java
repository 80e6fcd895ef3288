package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes a frame callback off the choreographer when the wait for its frame is cancelled. */
public final class FrameCallbackRemover implements Function1 {
    public final Choreographer choreographer;
    public final Choreographer.FrameCallback callback;

    public FrameCallbackRemover(Choreographer choreographer, Choreographer.FrameCallback callback) {
        this.choreographer = choreographer;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object cause) {
        this.choreographer.removeFrameCallback(this.callback);
        return Unit.INSTANCE;
    }
}
