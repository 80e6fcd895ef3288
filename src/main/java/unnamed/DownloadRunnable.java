/*
 * A Runnable download task that can also be paused and stopped, takes listeners, and reports
 * whether it was cancelled and its download record.
 */
package unnamed;

import com.tonyodev.fetch2.database.DownloadInfo;

public interface DownloadRunnable extends Runnable {
    void pause();
    void addListener(DownloadCallbackWrapper wrapper);
    DownloadInfo getDownloadInfo();
    boolean isCancelled();
    void stop();
}
