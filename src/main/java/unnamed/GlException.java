package unnamed;

/** A failed EGL or GL call. */
public class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }
}
