package unnamed;

import java.util.concurrent.Executor;

/** A video renderer's event side: reports go to listener on executor. */
public final class VideoRenderer {
    public final Executor executor;
    public final FormatListener listener;
    /** Set once the frame processor reported the end of the stream; later reports are errors. */
    public boolean ended;
    /** Set once a frame with presentation time 0 was output. */
    public boolean hasZeroTimeFrame;

    public VideoRenderer(Executor executor, FormatListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
