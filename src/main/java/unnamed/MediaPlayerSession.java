package unnamed;

import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A media player's engine state, read on the player thread: the player, the engine state (1001
 * idle, then prepared, paused, playing, error), whether audio attributes were set, and the queue of
 * items with the current one and its neighbours.
 */
public final class MediaPlayerSession {
    public final PlayerHolder player;
    public int state = 1001;
    public boolean audioAttributesSet;
    public MediaItem currentItem;
    public MediaItem previousItem;
    public MediaItem nextItem;
    public final Queue queue = new Queue();

    public MediaPlayerSession(PlayerHolder player) {
        this.player = player;
    }

    public int getState() {
        return this.state;
    }

    /** The queue's items as they stand now. */
    public List<MediaItem> snapshot() {
        return new ArrayList<>(this.queue.items);
    }

    /** Reads the current item and its neighbours again from the queue. */
    public void refresh() {
        Queue queue = this.queue;
        this.currentItem = queue.current();
        this.previousItem = queue.at(queue.index - 1);
        this.nextItem = queue.at(queue.index + 1);
    }

    /** The items to play and the index of the one playing. */
    public static final class Queue {
        public final ArrayList<MediaItem> items = new ArrayList<>();
        public int index;

        public MediaItem current() {
            return at(this.index);
        }

        public MediaItem at(int position) {
            return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
        }
    }
}
