/*
 * Reports a failed audio track setup as a checked exception. A static helper builds the message
 * before the super constructor runs, and the error code and recoverable flag stay readable as
 * public fields.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(int errorCode, int firstConfigValue, int secondConfigValue, int thirdConfigValue, androidx.media3.common.Format details, boolean recoverable, RuntimeException cause) {
        super(buildMessage(errorCode, firstConfigValue, secondConfigValue, thirdConfigValue, details, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }

    /**
     * Error code 4 with values 1, 2 and 3 gives "AudioTrack init failed 4 Config(1, 2, 3) "
     * followed by the format's text, plus " (recoverable)" when the flag is set.
     */
    private static String buildMessage(int errorCode, int firstConfigValue, int secondConfigValue, int thirdConfigValue, androidx.media3.common.Format details, boolean recoverable) {
        StringBuilder builder = new StringBuilder("AudioTrack init failed ").append(errorCode).append(" Config(").append(firstConfigValue).append(", ");
        builder.append(secondConfigValue).append(", ").append(thirdConfigValue).append(") ");
        builder.append(details);
        builder.append(recoverable ? " (recoverable)" : "");
        return builder.toString();
    }
}
