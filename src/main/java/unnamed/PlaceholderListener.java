package unnamed;

/**
 * Told what happens to a placeholder ad: loaded, opened, refreshed, failed, dismissed or closed,
 * when its views are cleaned up or detached, its state, privacy params and offset. Each event is optional.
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

    default void onUpdate(StateEvent event) {
    }

    default void onPrivacyParams(PrivacySheetParams params) {
    }

    default void onOffsetChanged(float offset) {
    }

    default void onDetached() {
    }
}
