package unnamed;

/**
 * Why an image request by URL failed.
 */
public class RequestError extends Exception {
    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
