package unnamed;

/** The user's consent state an auction request carries (AuctionRequestConfig.consent); callers compare it by identity. */
public interface ConsentStatus {
}
