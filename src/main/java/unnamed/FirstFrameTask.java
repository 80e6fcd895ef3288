package unnamed;

/**
 * Posted on the player's event handler once the first video frame is rendered to an output: tells
 * the dispatcher's listener of the output and when it was rendered.
 */
public final class FirstFrameTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object output;
    public final long renderTimeMs;
    public final int kind;

    public FirstFrameTask(EventDispatcher dispatcher, Object output, long renderTimeMs, int kind) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onRenderedFirstFrame(output, renderTimeMs);
    }
}
