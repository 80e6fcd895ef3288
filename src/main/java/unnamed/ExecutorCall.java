package unnamed;
import androidx.collection.LruCache;
import com.live.wallpaper.theme.background.launcher.free.db.AppDataBase_Impl;
import kotlin.coroutines.Continuation;

public final class ExecutorCall {
    public final LruCache cache;
    public final AppDataBase_Impl store;
    /** The insert adapter of table rewardad_unlock_status (EntityInsertionAdapter kind 5). */
    public final EntityInsertionAdapter entityAdapter = new EntityInsertionAdapter(this, 5);

    public ExecutorCall(AppDataBase_Impl database) {
        this.store = database;
        this.cache = new LruCache(5);
    }

    /**
     * Delegates to RoomDbUtil.perform on the store, with the caller's continuation and both
     * boolean flags set.
     */
    public final Object execute(Continuation baseContinuation) {
        return RoomDbUtil.execute(new MultiActionFunction(23), this.store, baseContinuation, true, true);
    }
}
