package unnamed;

/**
 * Told when a requested image is ready (onReady gets the loaded result), or, for an image request
 * by URL, when its answer came (immediately from the cache, or later) or it failed. Each listener
 * takes the calls of its kind; the others do nothing.
 */
public interface ImageListener {
    default void onReady(Object result) {
    }

    default void onResponse(ImageResponse response, boolean isImmediate) {
    }

    default void onErrorResponse(RequestError error) {
    }
}
