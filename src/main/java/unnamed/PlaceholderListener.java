package unnamed;

/**
 * Told what happens to a placeholder ad: loaded, opened, refreshed, failed, dismissed or closed,
 * and when its views are cleaned up. Each event is optional.
 */
public interface PlaceholderListener {
    default void onLoaded() {
    }

    default void onOpened() {
    }

    default void onRefresh() {
    }

    default void onError(PlayerError2 error) {
    }

    default void onPlaceholderDismissed() {
    }

    default void onPlaceholderClosed() {
    }

    default void onCleanup() {
    }
}
