/*
 * Extracts one frame from the middle of a video on a background thread and shows it in an
 * ImageView held by a weak reference. The constructor starts the thread only when a source is
 * usable; otherwise it applies the no-frame state at once on the calling thread. run stores the
 * frame, releases the retriever and, unless cancelled, posts a MultiTaskRunnable to the main
 * thread. Weak references keep neither the context nor the view alive.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class FrameExtractor extends Thread {
    public final io.bidmachine.iab.vast.activity.f listener;
    public final WeakReference targetView;
    public final WeakReference contextRef;
    public final Uri uri;
    public final String path;
    public Bitmap frame;
    public boolean cancelled;

    public FrameExtractor(io.bidmachine.iab.vast.activity.f mediaFrameRetrieverListener, Context context, Uri uri, String str, WeakReference weakReference) {
        listener = mediaFrameRetrieverListener;
        targetView = weakReference;
        contextRef = new WeakReference(context);
        this.uri = uri;
        path = str;
        // Starts when a path string is given, or when the Uri has a non-empty path naming an
        // existing file. A null Uri, or one whose path does not exist on disk, skips the thread.
        if (str != null || !(uri == null || TextUtils.isEmpty(uri.getPath()) || !new File(uri.getPath()).exists())) {
            start();
            return;
        }
        showFrame(null);
    }

    /**
     * Does nothing if the view has been collected. A null bitmap installs only click listener
     * variant 0. A real frame is set, faded in from alpha 0 to 1 over 100 ms, and given listener
     * variant 1.
     */
    public final void showFrame(Bitmap bitmap) {
        ImageView imageView = (ImageView) targetView.get();
        if (imageView != null) {
            if (bitmap == null) {
                imageView.setOnClickListener(new FrameClickListener(this, 0));
                return;
            }
            imageView.setImageBitmap(bitmap);
            imageView.setAlpha(0.0f);
            imageView.animate().alpha(1.0f).setDuration(100L).setListener(new FrameAnimationListener(this, 12)).start();
            imageView.setOnClickListener(new FrameClickListener(this, 1));
        }
    }

    @Override
    public final void run() {
        Context context = (Context) contextRef.get();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        if (context != null) {
            try {
                Uri uri = this.uri;
                // When both are set, the Uri wins over the path string.
                if (uri != null) {
                    mediaMetadataRetriever.setDataSource(context, uri);
                } else {
                    String str = this.path;
                    if (str != null) {
                        mediaMetadataRetriever.setDataSource(str, new HashMap());
                    }
                }
                // Parses metadata 9 as a long, halves it and multiplies by 1000, because
                // getFrameAtTime takes microseconds; for example, 10000 gives 5000000. Any failure
                // here, including a null metadata value, is logged and leaves frame null.
                this.frame = mediaMetadataRetriever.getFrameAtTime((Long.parseLong(mediaMetadataRetriever.extractMetadata(9)) / 2) * 1000, 2);
            } catch (Exception e) {
                VastLogger.logWarning("MediaFrameRetriever", e.getMessage());
            }
        }
        // Release runs outside the extraction try, so it happens even after a failure or when the
        // context is gone.
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e2) {
            VastLogger.logWarning("MediaFrameRetriever", e2.getMessage());
        }
        // A cancelled extractor never posts back, and when the context was collected the post
        // still happens with frame left null.
        if (!this.cancelled) {
            MainThreadPoster.post(new MultiTaskRunnable(this, 18));
        }
    }
}
