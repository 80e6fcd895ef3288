package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    /**
     * errorCode and recoverable stay readable as fields apart from the message; cause is kept as
     * the exception's cause.
     */
    public AudioTrackInitException(int errorCode, int firstConfigValue, int secondConfigValue, int thirdConfigValue, androidx.media3.common.b details, boolean recoverable, RuntimeException cause) {
        super(buildMessage(errorCode, firstConfigValue, secondConfigValue, thirdConfigValue, details, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }

    private static String buildMessage(int errorCode, int firstConfigValue, int secondConfigValue, int thirdConfigValue, androidx.media3.common.b details, boolean recoverable) {
        StringBuilder builder = MessageFormatter.newBuilder(errorCode, firstConfigValue, "AudioTrack init failed ", " Config(", ", ");
        DrawableTints.appendPair(secondConfigValue, thirdConfigValue, ", ", ") ", builder);
        builder.append(details);
        // " (recoverable)" is appended only when recoverable is true; a null details appends
        // "null".
        builder.append(recoverable ? " (recoverable)" : "");
        return builder.toString();
    }
}
