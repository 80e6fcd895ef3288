package unnamed;

/** Hands an activity result to its handler when the UI thread runs it (kind 28). */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final ActivityResultHandler handler;
    public final ActivityResultEvent event;

    public DispatchingRunnable(int kind, ActivityResultHandler handler, ActivityResultEvent event) {
        this.kind = kind;
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void run() {
        handler.handle(event);
    }
}
