package unnamed;

/** Runs queued work on a GL thread; drainQueue runs what is queued. */
public interface GlWorker {
    void drainQueue();
}
