package unnamed;

import androidx.lifecycle.LiveData;

import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DAO of the unlock records (table resourceUnlockStatus), one row per unlocked key.
 */
public final class WatermarkRepository {
    public final AppDataBase_Impl database;
    public final EntityInsertionAdapter entityAdapter;

    public WatermarkRepository(AppDataBase_Impl database) {
        this.database = database;
        this.entityAdapter = new EntityInsertionAdapter(this, 4);
    }

    /** Stores the record, replacing one of the same key. */
    public Object upsertEntity(ResourceUnlockStatusEntity entity, Continuation continuation) {
        RoomDbUtil.execute(new MyWidgetDao.InsertBlock(entityAdapter, entity), database, false, true);
        return Unit.INSTANCE;
    }

    /** The record of the key, or null while there is none. */
    public LiveData<?> observeKey(String key) {
        return database.getInvalidationTracker().createLiveData(new String[]{"resourceUnlockStatus"}, new DbQueryTask(key, 5));
    }

    /** The records whose key starts with the key and a slash. */
    public LiveData<?> observeEntry(String key) {
        return database.getInvalidationTracker().createLiveData(new String[]{"resourceUnlockStatus"}, new DbQueryTask(key, 6));
    }
}
