package unnamed;

/** Told of the result of putting a download in the queue (the request, or why it failed). */
public interface EnqueueListener {
    void onEnqueued(Object result);
}
