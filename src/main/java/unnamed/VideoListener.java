package unnamed;

import android.net.Uri;

/**
 * Follows a native ad's video: loaded (with the file it plays), unloaded, played to the end.
 */
public interface VideoListener {
    void onVideoLoaded(VideoPlayer player, Uri uri);

    void onVideoUnloaded(VideoPlayer player);

    void onVideoEnd();
}
