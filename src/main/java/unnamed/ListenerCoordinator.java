package unnamed;

/** The download engine's listener coordinator as its instance holds it: the main listener every download change goes to. */
public final class ListenerCoordinator {
    public final DownloadObserver mainListener;

    public ListenerCoordinator(DownloadObserver mainListener) {
        this.mainListener = mainListener;
    }
}
