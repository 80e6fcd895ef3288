package unnamed;

/** The placement an auction request is made for (AuctionRequestConfig.config); callers only compare and hash it. */
public interface PlacementConfig {
}
