package unnamed;

import java.util.ArrayDeque;

/**
 * Hands frames on to the consuming stage only as fast as it has room for them (one frame per
 * onReadyForInput); the rest wait here, in order, with the end of input queued behind them.
 */
public final class FrameQueue {
    private static final long END_OF_INPUT = Long.MIN_VALUE;

    public final FrameSource source;
    public final FrameStage consumer;
    public final GlExecutor executor;
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();
    private int capacity;

    public FrameQueue(FrameSource source, FrameStage consumer, GlExecutor executor) {
        this.source = source;
        this.consumer = consumer;
        this.executor = executor;
    }

    public synchronized void onReadyForInput() {
        Object[] next = pending.poll();
        if (next == null) {
            capacity++;
            return;
        }
        long presentationTimeUs = (Long) next[1];
        if (presentationTimeUs == END_OF_INPUT) {
            executor.submit(consumer::signalEndOfCurrentInputStream, true);
        } else {
            executor.submit(() -> consumer.queueInputFrame(source, (TextureFrame) next[0], presentationTimeUs), true);
        }
    }

    public synchronized void queueFrame(TextureFrame frame, long presentationTimeUs) {
        if (capacity > 0) {
            capacity--;
            executor.submit(() -> consumer.queueInputFrame(source, frame, presentationTimeUs), true);
        } else {
            pending.add(new Object[] {frame, presentationTimeUs});
        }
    }

    public synchronized void signalEndOfInput() {
        if (pending.isEmpty()) {
            executor.submit(consumer::signalEndOfCurrentInputStream, true);
        } else {
            pending.add(new Object[] {null, END_OF_INPUT});
        }
    }

    public synchronized void onFlush() {
        pending.clear();
        capacity = 0;
    }
}
