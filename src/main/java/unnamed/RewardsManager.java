package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.CoinsActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;

public abstract class RewardsManager {

    /**
     * Lazily created {@link RewardsHelper}; read it through {@link #getRepository()}.
     */
    public static final LazyValue launchRewardUpdate;

    static {
        IndexedInitializer initializer = new IndexedInitializer(19);
        launchRewardUpdate = new LazyValue(initializer);
    }

    /**
     * Launches a coroutine in the global scope on the IO dispatcher for the given value.
     */
    public static void launchUpdate(final int i) {
        CoroutineDispatcher defaultDispatcher = CoroutineContextHolder.defaultContext;
        CoroutineDispatcher ioDispatcher = CoroutineContextHolder.io;
        DiyWidgetLambda block = new DiyWidgetLambda(i, null, 6, false);
        // The launched job is discarded, so callers can neither await nor cancel the update.
        CoroutineUtils.launch(GlobalScope.INSTANCE, ioDispatcher, null, block, 2);
    }

    public static RewardsHelper getRepository() {
        return (RewardsHelper) launchRewardUpdate.getValue();
    }

    /**
     * Watches rewards_data and reports whether fewer rows exist than bonus ids are listed.
     */
    public static RoomTableLiveData observeRewardCount() {
        // Called only to throw on null; the result is unused.
        getRepository().getClass();
        RewardsDao dao = DatabaseProvider.getDatabase().rewardsDao();
        dao.getClass();
        // These entities are only built to obtain their ids; none is written to the database.
        RewardsEntity extraEntity = new RewardsEntity(0, "bonus", 24);
        RewardsEntity firstEntity = new RewardsEntity(0, "bonus", 0);
        String[] ids = new String[2];
        RewardsEntity secondEntity = new RewardsEntity(0, "bonus", 19);
        RewardsEntity thirdEntity = new RewardsEntity(0, "bonus", 26);
        ArrayList idList = new ArrayList<>();
        idList.add(firstEntity.getId());
        ConfigHolder.getInstance().getClass();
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
        StringBuilder builder = CommonUtils.newStringBuilder("\n        SELECT COUNT(id)<?\n        FROM rewards_data\n        WHERE id in (");
        QueryUtils.appendPlaceholders(idList.size(), builder);
        String sql = builder.append(") ").append("\n").append("        ").toString();
        // Room re-runs the query whenever rewards_data is invalidated.
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"rewards_data"}, new CountQueryCallable(sql, size, idList, 1));
    }

    /**
     * Runs the reward update for the given value as a suspending database call.
     *
     * @return the suspension marker while suspended, otherwise Unit
     */
    public static Object runRewardTransaction(int i, Continuation continuation) {
        getRepository().getClass();
        RoomDb database = DatabaseProvider.getDatabase().rewardsDao().database;
        Object result = RoomCoroutines.execute(new DiyWidgetLambda(i, 5), database, continuation, false, true);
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

}
