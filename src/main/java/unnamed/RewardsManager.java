package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;

public abstract class RewardsManager {

    /**
     * Lazily created {@link RewardsHelper}; read it through {@link #getRepository()}.
     */
    public static final Lazy launchRewardUpdate;

    static {
        launchRewardUpdate = LazyKt.lazy(RewardsHelper::new);
    }

    /**
     * Launches a coroutine in the global scope on the IO dispatcher for the given value.
     */
    public static void launchUpdate(final int i) {
        CoroutineDispatcher ioDispatcher = CoroutineContextHolder.io;
        CoinsUpdateBlock block = new CoinsUpdateBlock(i, null);
        // The launched job is discarded, so callers can neither await nor cancel the update.
        CoroutineUtils.launch(GlobalScope.INSTANCE, ioDispatcher, null, block, 2);
    }

    public static RewardsHelper getRepository() {
        return (RewardsHelper) launchRewardUpdate.getValue();
    }

    /**
     * Watches rewards_data and reports whether fewer rows exist than bonus ids are listed.
     */
    public static LiveData observeRewardCount() {
        // Called only to throw on null; the result is unused.
        getRepository().getClass();
        com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl database = ServiceLocator.database();
        database.getClass();
        // These entities are only built to obtain their ids; none is written to the database.
        RewardsEntity extraEntity = new RewardsEntity(0, "bonus", 24);
        RewardsEntity firstEntity = new RewardsEntity(0, "bonus", 0);
        String[] ids = new String[2];
        RewardsEntity secondEntity = new RewardsEntity(0, "bonus", 19);
        RewardsEntity thirdEntity = new RewardsEntity(0, "bonus", 26);
        ArrayList idList = new ArrayList<>();
        idList.add(firstEntity.getId());
        RemoteConfigManager.getInstance().getClass();
        ids[0] = secondEntity.getId();
        ids[1] = thirdEntity.getId();
        idList.addAll((Collection) ListFactory.asList(ids));
        // The id list holds 3 entries, or 4 when the extra reward is enabled; with 4 ids and 3
        // matching rows the query yields true.
        if (CoinsActivity.extraRewardEnabled) {
            idList.add(extraEntity.getId());
        }
        // The placeholder count and the list passed to the callable must both match this size.
        int size = idList.size();
        StringBuilder builder = new StringBuilder("\n        SELECT COUNT(id)<?\n        FROM rewards_data\n        WHERE id in (");
        for (int p = 0; p < size; p++) {
            builder.append(p == 0 ? "?" : ",?");
        }
        String sql = builder.append(") ").append("\n").append("        ").toString();
        // Room re-runs the query whenever rewards_data is invalidated.
        return database.getInvalidationTracker().createLiveData(new String[]{"rewards_data"}, new RewardCountQuery(sql, size, idList));
    }

    /**
     * Runs the reward update for the given value as a suspending database call.
     *
     * @return the suspension marker while suspended, otherwise Unit
     */
    public static Object runRewardTransaction(int i, Continuation continuation) {
        getRepository().getClass();
        com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl database = ServiceLocator.database();
        // Spends i coins.
        Object result = RoomDbUtil.execute(new CoinsUpdate(-i), database, continuation, false, true);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Whatever the transaction returns is discarded; only the suspension marker is propagated,
        // otherwise Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * Drops the reward-ad unlock state stored for the theme, so its unlock by rewarded ads starts
     * over.
     */
    public static void clearRewardAndProgress(int themeId) {
        SqlStatement statement = ServiceLocator.database().getConnection().prepare("DELETE FROM `rewardad_unlock_status` WHERE `key` = ?");
        try {
            statement.bindString(1, String.valueOf(themeId));
            statement.step();
        } finally {
            statement.close();
        }
    }

}
