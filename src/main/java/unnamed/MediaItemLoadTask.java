/*
 * Executor task that enqueues its single media item on the owner's player when asked for items,
 * and returns a one-element list holding what that call returned.
 */
package unnamed;

import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MediaItemLoadTask extends ExecutorTask {
    public final MediaItem mediaItem;
    public final TrackHolder owner;

    public MediaItemLoadTask(TrackHolder holder, Executor executor, MediaItem mediaItem) {
        super(executor, false);
        this.owner = holder;
        this.mediaItem = mediaItem;
    }

    @Override
    public final ArrayList loadItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.owner.player.enqueueItem(this.mediaItem));
        return arrayList;
    }
}
