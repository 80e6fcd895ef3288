package unnamed;

/**
 * Hears how a resource download queued through FetchDownloader goes. Every call names the task id
 * the download was queued under; a failure reason of "Blocked" means another download was running
 * or the same one was already queued.
 */
public interface DownloadListener {
    void onProgress(int progress, String taskId);

    void onDownloadFailed(String taskId, String reason);

    void onDownloadCompleted(String taskId);
}
