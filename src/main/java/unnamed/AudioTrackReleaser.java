package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Shared state of the asynchronous AudioTrack releases: one executor serves them all, and the last
 * pending release shuts it down. releaseLock guards pendingReleases and releaseExecutor.
 */
public final class AudioTrackReleaser {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;

    private AudioTrackReleaser() {
    }
}
