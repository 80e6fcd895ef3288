package unnamed;

/** The settings an auction request is sent with (AuctionRequestConfig.settings); callers only compare and hash them. */
public interface AuctionSettings {
}
