/*
 * Wraps a media3 ExoPlayer, built once from the given context, as a BasePlayer.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

/** A BasePlayer on media3's ExoPlayer. */
public final class ExoVideoPlayer extends BasePlayer {
    public final ExoPlayer player;

    public ExoVideoPlayer(Context context) {
        this.player = new ExoPlayer.Builder(context).build();
    }

    @Override
    public Output getOutput() {
        // Every surface handed to this output goes straight to the player's setVideoSurface.
        return player::setVideoSurface;
    }

    @Override
    public void setSource(Uri uri) {
        // Setting the item only queues the URI; loading begins in prepare.
        player.setMediaItem(MediaItem.fromUri(uri));
    }

    @Override
    public void prepare() {
        player.prepare();
    }
}
