package unnamed;

/**
 * A request an ad format shows its ad with (ActivityAdFormat.showAd), bound to the scope it was
 * made in.
 */
public interface ScopedRequest {
}
