package unnamed;

/** The user's rewards (coins and bonuses), created once on first use through RewardsManager.getRepository(). */
public final class RewardsHelper {
}
