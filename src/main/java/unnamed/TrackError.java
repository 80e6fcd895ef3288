/*
 * Holds the message of a failed event-URL tracking call, and toString returns it unchanged.
 */
package unnamed;

/** Why tracking an event URL failed. */
public final class TrackError {
    public final String message;

    public TrackError(String message) {
        this.message = message;
    }

    public static TrackError create(String message) {
        return new TrackError(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
