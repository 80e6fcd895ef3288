package unnamed;

/** The stream state read while closing streams: 0, nothing pending. */
public final class IoHelper {
    public static final int STATE = 0;

    private IoHelper() {
    }
}
