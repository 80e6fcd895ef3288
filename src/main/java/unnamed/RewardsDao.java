package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;

/**
 * The DAO of the user's rewards (table rewards_data): coins and bonuses.
 */
public final class RewardsDao {
    public final AppDataBase_Impl database;
    public final EntityInsertionAdapter entityAdapter;

    public RewardsDao(AppDataBase_Impl database) {
        this.database = database;
        this.entityAdapter = new EntityInsertionAdapter(this, 6);
    }

    /** Writes the record, replacing the row of the same id. */
    public void insert(RewardsEntity entity) {
        RoomDbUtil.execute(new MyWidgetDao.InsertBlock(entityAdapter, entity), database, false, true);
    }
}
