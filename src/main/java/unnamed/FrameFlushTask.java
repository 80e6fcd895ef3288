package unnamed;

/** Kind 0: flushes the producing stage after its consumer was flushed. */
public final class FrameFlushTask implements Runnable {
    public final FrameStage stage;
    public final int kind;

    public FrameFlushTask(FrameStage stage, int kind) {
        this.stage = stage;
        this.kind = kind;
    }

    @Override
    public void run() {
        stage.flush();
    }
}
