/*
 * Holds the message of a failed ad tracking call, and toString returns that message unchanged.
 */
package unnamed;

/** Why an ad's tracking call failed. */
public final class TrackingError {
    public final String message;

    public TrackingError(String message) {
        this.message = message;
    }

    public static TrackingError create(String message) {
        return new TrackingError(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
