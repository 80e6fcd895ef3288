package unnamed;

/** Hands a download's progress to the listener, and its state to the updater that stores it. */
public final class DownloadCallbackWrapper {
    public final Object updater;
    public final DownloadListener listener;

    public DownloadCallbackWrapper(Object updater, DownloadListener listener) {
        this.updater = updater;
        this.listener = listener;
    }
}
