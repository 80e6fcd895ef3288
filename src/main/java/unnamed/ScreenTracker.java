package unnamed;

/** When the user last unlocked the device (SystemEventReceiver hears USER_PRESENT). */
public final class ScreenTracker {
    public static volatile long lastUserPresentAt;

    private ScreenTracker() {
    }

    public static void onUserPresent() {
        lastUserPresentAt = System.currentTimeMillis();
    }
}
