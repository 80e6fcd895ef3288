package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Kind 10: downloads a notification's picture and completes the task with it, or with the failure. */
public final class ImageDecodeTask implements Runnable {
    public final int kind;
    public final ImageDownload download;
    public final TaskCompletionSource result;

    public ImageDecodeTask(int kind, ImageDownload download, TaskCompletionSource result) {
        this.kind = kind;
        this.download = download;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            result.setResult(download.blockingDownload());
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
