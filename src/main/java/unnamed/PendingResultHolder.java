package unnamed;

/**
 * The result of the last compress run, left by the progress screen for the screen it returns to,
 * which takes it once on resume.
 */
public final class PendingResultHolder {
    public static CleanupCompressPendingResult pending;

    private PendingResultHolder() {
    }
}
