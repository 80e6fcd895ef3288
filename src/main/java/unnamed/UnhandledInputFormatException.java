package unnamed;

public final class UnhandledInputFormatException extends Exception {
    public final InputFormat inputFormat;

    public UnhandledInputFormatException(String message, InputFormat inputFormat) {
        // The message is the text, one space, then the format's string, for example "Unhandled
        // input format: " followed by the format.
        super(message + " " + inputFormat);
        this.inputFormat = inputFormat;
    }

    public UnhandledInputFormatException(InputFormat inputFormat1) {
        this("Unhandled input format:", inputFormat1);
    }
}
