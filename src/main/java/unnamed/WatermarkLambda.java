package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write run on a database connection for a DAO. Kind 0: stores a widget placed on the home
 * screen through the appWidgets insert adapter. Kind 10: stores a list of the user's widgets, 11 one
 * of them (myWidget). Kind 15: stores a source unlocked by a rewarded ad (rewardad_unlock_status).
 */
public final class WatermarkLambda implements Function1<AppDatabase, Object> {
    public final int kind;
    public final Object dao;
    public final Object entity;

    public WatermarkLambda(int kind, Object dao, Object entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object invoke(AppDatabase connection) {
        switch (kind) {
            case 0:
                ((AppWidgetDao) dao).callback.insert(connection, entity);
                return Unit.INSTANCE;
            case 10:
                // Every widget of the list, each replacing the row of its id.
                for (Object item : (Iterable<?>) entity) {
                    ((MyWidgetDao) dao).entityAdapter.handle(connection, item);
                }
                return Unit.INSTANCE;
            case 11:
                ((MyWidgetDao) dao).entityAdapter.handle(connection, entity);
                return Unit.INSTANCE;
            case 15:
                ((RewardAdUnlockDao) dao).entityAdapter.handle(connection, entity);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No database write of kind " + kind);
        }
    }
}
