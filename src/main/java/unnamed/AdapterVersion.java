package unnamed;

/**
 * The version an AdNetworkAdapter reports for itself (AdNetworkAdapter.getVersion); callers only
 * hand it on, so the type has no members of its own.
 */
public interface AdapterVersion {
}
