package unnamed;

/**
 * The preview screens' shared state marker (PreviewDownloadCoroutine reads it once a download is
 * done); 0 means the state is stable.
 */
public final class PreviewStateHolder {
    public static final int stable = 0;

    private PreviewStateHolder() {
    }
}
