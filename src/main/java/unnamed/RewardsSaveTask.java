package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;

import kotlin.jvm.functions.Function1;

/**
 * Stores one rewards record on the database connection and answers its row id, as Room's
 * insertAndReturnId does. Kind 1 keeps a record already stored under the same id and answers -1
 * then; any other kind replaces it.
 */
public final class RewardsSaveTask implements Function1<Object, Object> {
    private final RewardsDao dao;
    private final RewardsEntity entity;
    private final int kind;

    public RewardsSaveTask(RewardsDao dao, RewardsEntity entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        AppDatabase db = (AppDatabase) connection;
        // EntityInsertionAdapter kind 7 inserts or ignores, kind 6 inserts or replaces rewards_data.
        new EntityInsertionAdapter(dao, kind == 1 ? 7 : 6).handle(db, entity);
        SqlStatement statement = db.prepare("SELECT changes(), last_insert_rowid()");
        try {
            if (!statement.step() || statement.getLong(0) == 0) {
                return -1L;
            }
            return statement.getLong(1);
        } finally {
            statement.close();
        }
    }
}
