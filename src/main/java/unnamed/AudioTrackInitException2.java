/*
 * Checked exception for a failed AudioTrack setup that keeps an error code and a recoverable flag
 * as fields and folds the code, three settings and the format into its message.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AudioTrackInitException2 extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException2(int errorCode, int firstSetting, int secondSetting, int thirdSetting, Format details, boolean recoverable, RuntimeException cause) {
        super(buildMessage(errorCode, firstSetting, secondSetting, thirdSetting, details, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }

    /**
     * The message starts with "AudioTrack init failed " and the Config( section from the helpers,
     * then the format, and ends with " (recoverable)" only when the flag is set.
     */
    private static String buildMessage(int errorCode, int firstSetting, int secondSetting, int thirdSetting, Format details, boolean recoverable) {
        StringBuilder builder = FormatHelpers.beginMessage(errorCode, firstSetting, "AudioTrack init failed ", " Config(", ", ");
        DrawableTints.appendInts(secondSetting, thirdSetting, ", ", ") ", builder);
        builder.append(details);
        builder.append(recoverable ? " (recoverable)" : "");
        return builder.toString();
    }
}
