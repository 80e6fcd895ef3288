/*
 * Fetches a notification image, caps it at 1 MB and decodes it to a Bitmap. blockingDownload runs
 * on a worker whose Future is kept in future, and close cancels that run with interruption.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

/**
 * The picture of a push notification: downloaded (at most 1 MB) and decoded on an executor;
 * future is that run, task its result, and close cancels it.
 */
public final class ImageDownload {
    private static final int MAX_IMAGE_SIZE_BYTES = 1048576;

    public final URL url;
    public volatile Future future;
    public Task task;

    public ImageDownload(URL url) {
        this.url = url;
    }

    public Bitmap blockingDownload() throws IOException {
        URLConnection connection = url.openConnection();
        // A declared length over the cap fails before anything is read. An unknown length (-1)
        // passes, and the running count in the loop catches it instead.
        if (connection.getContentLength() > MAX_IMAGE_SIZE_BYTES) {
            throw new IOException("Content-Length exceeds max size of " + MAX_IMAGE_SIZE_BYTES);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream input = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
                // The size is checked after each write, so at most one buffer (8192 bytes) beyond
                // 1048576 is held before the download fails.
                if (bytes.size() > MAX_IMAGE_SIZE_BYTES) {
                    throw new IOException("Image exceeds max size of " + MAX_IMAGE_SIZE_BYTES);
                }
            }
        }
        byte[] data = bytes.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // decodeByteArray returns null for bytes it cannot decode, an empty body included.
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        return bitmap;
    }

    public void close() {
        // The volatile field is read once into a local because it may be reassigned. Null means no
        // run was recorded.
        Future running = future;
        if (running != null) {
            running.cancel(true);
        }
    }
}
