package unnamed;

/**
 * The helper a NativeAdContainer keeps beside its views; the container holds it from construction
 * and calls nothing on it, so it has no members.
 */
public final class NativeAdHelper {
}
