package unnamed;

/**
 * A failure while setting up or running video frame processing (GraphFactoryLoader wraps any other
 * failure in it).
 */
public class FrameProcessingException extends Exception {
    public FrameProcessingException(Throwable cause) {
        super(cause);
    }
}
