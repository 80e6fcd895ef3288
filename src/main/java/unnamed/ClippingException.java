package unnamed;

import java.io.IOException;

/**
 * Why a timeline can't be clipped (ClippedTimeline): 0 the source has more than one period, 1 it
 * can't seek to a start other than 0, 2 the start lies past the end (with both positions).
 */
public final class ClippingException extends IOException {
    public final int reason;
    public final long startUs;
    public final long endUs;

    public ClippingException(int reason) {
        this(reason, -9223372036854775807L, -9223372036854775807L);
    }

    public ClippingException(int reason, long startUs, long endUs) {
        super("Illegal clipping: " + (reason == 0 ? "invalid period count" : reason == 1 ? "not seekable to start"
                : reason == 2 ? "start exceeds end (" + startUs + " > " + endUs + ")" : "unknown"));
        this.reason = reason;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
