package unnamed;

/** The ad SDK's default tracking: its dispatcher, which stays unset while the SDK is absent. */
public final class DefaultTracking {
    public static DispatchWrapper dispatcher;

    private DefaultTracking() {
    }
}
