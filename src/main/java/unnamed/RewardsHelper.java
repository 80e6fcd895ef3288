package unnamed;

import kotlinx.coroutines.GlobalScope;

/**
 * The user's rewards (coins and bonuses), created once on first use through RewardsManager.getRepository().
 * Creating it stores the coins row with the configured default coins unless there is one (CoroutineTask body 3),
 * the row every coin claim and spend updates.
 */
public final class RewardsHelper {
    public RewardsHelper() {
        CoroutineUtils.launch(GlobalScope.INSTANCE, CoroutineContextHolder.io, null, new CoroutineTask(this, null, 3), 2);
    }
}
