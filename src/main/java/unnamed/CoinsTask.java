package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of a coins-page claim. Kind 3, the daily coins, records today's check-in bonus
 * (the row RewardsManager.observeRewardCount counts) and adds the coins to the balance; the last
 * constructor argument is not read.
 */
public final class CoinsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int coins;
    public final int kind;
    public final boolean flag;

    public CoinsTask(int coins, Continuation continuation, int kind, boolean flag) {
        super(2, continuation);
        this.coins = coins;
        this.kind = kind;
        this.flag = flag;
    }

    /** Writes the bonus row of the bonus type (today's, or the one-time row) and adds coins to the balance. */
    public static void claim(int coins, int bonusType) {
        com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl database = ServiceLocator.database();
        RewardsDaoAccessKt.rewardsDao(database).insert(new RewardsEntity(coins, RewardsEntity.BONUS, bonusType));
        RoomDbUtil.execute(new CoinsUpdate(coins), database, false, true);
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        return new CoinsTask(this.coins, p1, this.kind, this.flag);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CoinsTask) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Intrinsics.throwOnFailure(p0);
        claim(this.coins, RewardsEntity.BONUS_TYPE_CHECK_IN);
        return Unit.INSTANCE;
    }
}
