package unnamed;

/**
 * The parameters an AdNetworkAdapter builds one ad request with (AdNetworkAdapter.createAd); the
 * adapter only hands them on, so the type has no members of its own.
 */
public interface AdRequestParams {
}
