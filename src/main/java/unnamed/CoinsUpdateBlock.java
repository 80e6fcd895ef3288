/*
 * Runs CoinsUpdate with the captured coin count on the app database. Kotlin's coroutine machinery
 * calls create to bind a fresh copy to its continuation, and invoke does the same and then runs
 * invokeSuspend at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that adds purchased coins to the balance, in a transaction on the app database. */
public final class CoinsUpdateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int coins;

    public CoinsUpdateBlock(int coins, Continuation continuation) {
        super(2, continuation);
        this.coins = coins;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        // Each run gets its own instance carrying the same coins, paired with the continuation it
        // is given.
        return new CoinsUpdateBlock(this.coins, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CoinsUpdateBlock) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Intrinsics.throwOnFailure(p0);
        // A positive coins value raises the count of the "coins" row, and a negative one lowers
        // it.
        RoomDbUtil.execute(new CoinsUpdate(this.coins), ServiceLocator.database(), false, true);
        return Unit.INSTANCE;
    }
}
