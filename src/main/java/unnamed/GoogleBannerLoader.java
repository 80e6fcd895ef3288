package unnamed;

/** A network ad loader; a failed load reaches its listener with this loader (SwitchRunnable3). */
public final class GoogleBannerLoader {
}
