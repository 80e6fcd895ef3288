/*
 * Checked exception that keeps the AudioFormat it rejected. The message is the prefix, a space,
 * then the format's string form; the one-argument constructor uses the prefix "Unhandled input
 * format:".
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;

public final class UnhandledInputFormatException extends Exception {
    public final AudioFormat inputFormat;

    public UnhandledInputFormatException(String message, AudioFormat inputFormat) {
        super(message + " " + inputFormat);
        this.inputFormat = inputFormat;
    }

    public UnhandledInputFormatException(AudioFormat inputFormat1) {
        this("Unhandled input format:", inputFormat1);
    }
}
