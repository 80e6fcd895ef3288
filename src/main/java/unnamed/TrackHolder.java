package unnamed;

import android.os.Handler;

/** The player side that subtitle samples are posted to, through the handler of its thread. */
public final class TrackHolder {
    public final Handler owner;

    public TrackHolder(Handler owner) {
        this.owner = owner;
    }
}
