package unnamed;

/** A listener to the player's events, as the player's listener sets hold it. */
public interface PlayerListener {
    /** The events sent together, as flags. */
    default void onFlagsChanged(BitSetFilter events) {
    }

    /** The first frame after a new video surface or stream was shown. */
    default void onRenderedFirstFrame() {
    }

    /** The player failed (e.g. its release timed out). */
    default void onPlayerFailure(PlayerErrorAlt2 error) {
    }
}
