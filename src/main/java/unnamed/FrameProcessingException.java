package unnamed;

/**
 * A failure while setting up or running video frame processing (GraphFactoryLoader wraps any other
 * failure in it).
 */
public class FrameProcessingException extends Exception {
    /** The marker of a failure raised while the processing graph was made. */
    public static final int INIT_MARKER = 0;

    public FrameProcessingException(Throwable cause) {
        super(cause);
    }
}
