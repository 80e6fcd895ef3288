package unnamed;

import android.os.Handler;

/** The player side that subtitle samples are posted to, through the handler of its thread. */
public final class TrackHolder {
    public final Handler owner;
    /** The player whose events are reported with this holder (MotionEventPacket.handle). */
    public androidx.media2.common.SessionPlayer player;
    /** Told of the subtitle samples posted here; null: nobody listens. */
    public TrackListener listener;

    public TrackHolder(Handler owner) {
        this.owner = owner;
    }
}
