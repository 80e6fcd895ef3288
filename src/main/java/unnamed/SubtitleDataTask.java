/*
 * Carries a subtitle sample with its media item and track to run on a posted thread, where the
 * holder's current listener gets it with the holder's player.
 */
package unnamed;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.SubtitleData;

/** Posted on a track holder's thread (kind 4): hands one subtitle sample to the holder's listener. */
public final class SubtitleDataTask implements Runnable {
    private final TrackHolder holder;
    private final MediaItem item;
    private final SessionPlayer.TrackInfo track;
    private final SubtitleData data;
    private final int kind;
    private final boolean flag;

    public SubtitleDataTask(TrackHolder holder, MediaItem item, SessionPlayer.TrackInfo track, SubtitleData data, int kind, boolean flag) {
        this.holder = holder;
        this.item = item;
        this.track = track;
        this.data = data;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        TrackListener listener = holder.listener;
        // The listener is read when the task runs, not when posted; if it is null by then the
        // sample is dropped.
        if (listener != null) {
            listener.onSubtitleData(holder.player, item, track, data);
        }
    }
}
