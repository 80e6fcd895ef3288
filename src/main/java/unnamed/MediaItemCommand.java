package unnamed;

import androidx.media2.common.MediaItem;

/** Runs a session call for a media item and completes its future with the item. */
public final class MediaItemCommand implements Runnable {
    public final SessionCall call;
    public final MediaItem mediaItem;
    public final CommandFuture future;
    public final int kind;

    public MediaItemCommand(SessionCall call, MediaItem mediaItem, CommandFuture future, int kind) {
        this.call = call;
        this.mediaItem = mediaItem;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.complete(mediaItem);
    }
}
