/*
 * Base listener whose MediaPlayerImpl callbacks are all empty, so subclasses override only the
 * events they need. Its one working method adapts the generic session-player video size event. For
 * a MediaPlayerImpl it rebuilds the size as the older media2.player VideoSize and forwards it to
 * the deprecated overload; any other player is reported as an error.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.media2.common.MediaItem;
import androidx.media2.common.VideoSize;

public abstract class MediaPlayerEventListener extends TrackListener {
    public void onDrmInfo(@NonNull MediaPlayerImpl player, @NonNull MediaItem item, @NonNull PlayerDrmInfo drmInfo) {
    }

    public void onError(@NonNull MediaPlayerImpl player, @NonNull MediaItem item, int what, int extra) {
    }

    public void onInfo(@NonNull MediaPlayerImpl player, @NonNull MediaItem item, int what, int extra) {
    }

    public void onMediaTimeDiscontinuity(@NonNull MediaPlayerImpl player, @NonNull MediaItem item, @NonNull TimeDiscontinuity discontinuity) {
    }

    public void onTimedMetaDataAvailable(@NonNull MediaPlayerImpl player, @NonNull MediaItem item, @NonNull TimedMetadata metadata) {
    }

    @Deprecated
    public void onVideoSizeChanged(@NonNull MediaPlayerImpl player, @NonNull MediaItem item, @NonNull androidx.media2.player.VideoSize size) {
    }

    @Override
    public void onVideoSizeChanged(@NonNull androidx.media2.common.SessionPlayer player, @NonNull VideoSize size) {
        if (player instanceof MediaPlayerImpl) {
            MediaPlayerImpl mediaPlayer = (MediaPlayerImpl) player;
            // The item passed on is whatever the player reports as current when the event arrives.
            MediaItem currentItem = player.getCurrentItem();
            // Only width and height carry over into the legacy size object.
            onVideoSizeChanged(mediaPlayer, currentItem, new androidx.media2.player.VideoSize(size.getWidth(), size.getHeight()));
            return;
        }
        ErrorReporter.report("player must be MediaPlayer");
    }
}
