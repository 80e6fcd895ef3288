/*
 * Adapts the platform MediaPlayer to BasePlayer: the output passes surfaces to it, and setSource
 * loads a URI that prepare then readies synchronously.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import java.io.IOException;

/** A BasePlayer on the platform MediaPlayer. */
public final class MediaVideoPlayer extends BasePlayer {
    public final Context context;
    public final MediaPlayer player = new MediaPlayer();

    public MediaVideoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public Output getOutput() {
        return player::setSurface;
    }

    @Override
    public void setSource(Uri uri) throws IOException {
        // Resets to the idle state first, since setDataSource is only accepted there, so a source
        // can be replaced.
        player.reset();
        player.setDataSource(context, uri);
    }

    @Override
    public void prepare() throws IOException {
        player.prepare();
    }
}
