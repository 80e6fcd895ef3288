package unnamed;

/** A task a StatementHolder posts to its RenderQueue; kind 5 (on flush) flushes the holder's buffer. */
public final class HolderRunnable implements Runnable {
    public final StatementHolder holder;
    public final int kind;

    public HolderRunnable(StatementHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.holder.flushBuffer();
    }
}
