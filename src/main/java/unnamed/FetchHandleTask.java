package unnamed;

/** Work a fetch handle posts to its worker; kind 0 starts the handle's core. */
public final class FetchHandleTask implements Runnable {
    public final FetchHandle handle;
    public final int kind;

    public FetchHandleTask(FetchHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        handle.handlerCore.init();
    }
}
