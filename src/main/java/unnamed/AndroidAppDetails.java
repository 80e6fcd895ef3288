package unnamed;

/**
 * The Android details of the app that SessionApplicationInfo carries next to the app id; they are
 * compared and printed only as a whole.
 */
public final class AndroidAppDetails {
}
