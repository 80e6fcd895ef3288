package unnamed;

/**
 * A media download folder (directory, a File) and the DebugLogger of its downloads (host): when
 * the downloads are reset, CoroutineTask body 14 deletes the folder's entries and logs how many.
 */
public final class DownloadDirCleanup {
    public final Object directory;
    public final Object host;

    public DownloadDirCleanup(Object directory, Object host) {
        this.directory = directory;
        this.host = host;
    }
}
