package unnamed;

/** Reports an open status to a callback, if there is one. */
public final class OpenNotifier {
    private OpenNotifier() {
    }

    public static void notify(OpenStatus status, OpenCallback callback) {
        if (callback != null) {
            callback.onOpenResult(status);
        }
    }
}
