package unnamed;

/** The rules an auction request runs under (AuctionRequestConfig.policy); callers only compare and hash it. */
public interface AuctionPolicy {
}
