package unnamed;

/**
 * The handle's periodic check, first run five minutes after creation: while the handle is open it
 * logs how many downloads are still recorded and checks again five minutes later.
 */
public final class IdleRunnable implements Runnable {
    public final FetchHandle handle;

    public IdleRunnable(FetchHandle handle) {
        this.handle = handle;
    }

    @Override
    public void run() {
        SharedFetchState lifecycle = handle.lifecycle;
        synchronized (lifecycle.lock) {
            if (lifecycle.isClosed) {
                return;
            }
            if (handle.logger != null) {
                handle.logger.d("downloads recorded: " + handle.handlerCore.getDownloads().size());
            }
            lifecycle.handler.postDelayed(this, 300000L);
        }
    }
}
