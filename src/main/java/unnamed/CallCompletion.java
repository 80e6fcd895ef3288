package unnamed;

import androidx.media2.common.MediaItem;

/** The engine finished a call of the given type for an item. */
public final class CallCompletion {
    public final MediaItem item;
    public final int callType;

    public CallCompletion(MediaItem item, int callType) {
        this.item = item;
        this.callType = callType;
    }
}
