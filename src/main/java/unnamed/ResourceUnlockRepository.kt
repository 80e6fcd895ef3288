/*
 * Records and observes content unlocks. Each record's key is a category prefix plus the entity's
 * key, upserted through ServiceLocator's watermarkRepository. The add methods first run a reward
 * transaction through RewardsManager with the coroutine's continuation, and write the record only
 * after it completes; the save methods write directly. Observers read the same keys back as
 * LiveData, and namesOf turns record lists into the names after each key's last slash. saveUnlock
 * instead writes a ThemeUnlockStatusEntity through the database's themeUnlockStatusDao.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResourceUnlockRepository(application: Application) : AndroidViewModel(application) {
    /**
     * Every save ends here, so the prefix is added only by the callers.
     */
    suspend fun upsertEntity(entity: ResourceUnlockStatusEntity) =
        ServiceLocator.getInstance().watermarkRepository.upsertEntity(entity)

    suspend fun saveWatermark(identifier: String) {
        val entity = ResourceUnlockStatusEntity(identifier)
        // Unlike the other saves, this one builds its own entity, so no caller's object is
        // changed.
        entity.key = "Watermark${entity.key}"
        upsertEntity(entity)
    }

    suspend fun saveControl(entity: ResourceUnlockStatusEntity) {
        // The caller's entity is prefixed in place; saving the same object twice stacks the
        // prefix, giving a key that starts "ControlControl".
        entity.key = "Control${entity.key}"
        upsertEntity(entity)
    }

    suspend fun saveDiyLive(entity: ResourceUnlockStatusEntity) {
        entity.key = "DIY_Live${entity.key}"
        upsertEntity(entity)
    }

    suspend fun saveWidget(entity: ResourceUnlockStatusEntity) {
        entity.key = "Widget${entity.key}"
        upsertEntity(entity)
    }

    suspend fun saveStatusBar(entity: ResourceUnlockStatusEntity) {
        entity.key = "StatusBar${entity.key}"
        upsertEntity(entity)
    }

    suspend fun saveLive(entity: ResourceUnlockStatusEntity) {
        entity.key = "Live${entity.key}"
        upsertEntity(entity)
    }

    suspend fun saveWallpaper(entity: ResourceUnlockStatusEntity) {
        entity.key = "Wallpaper${entity.key}"
        upsertEntity(entity)
    }

    suspend fun addControl(type: Int, identifier: String) {
        // The continuation goes to runRewardTransaction. A COROUTINE_SUSPENDED return pauses here
        // until the coroutine is resumed; any other return continues at once, and the result is
        // discarded. If the transaction throws, nothing is saved.
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(type, it) }
        saveControl(ResourceUnlockStatusEntity(identifier))
    }

    suspend fun addDiyLive(type: Int, identifier: String) {
        // Same order as addControl: the reward transaction first, then the save.
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(type, it) }
        saveDiyLive(ResourceUnlockStatusEntity(identifier))
    }

    suspend fun addWidget(type: Int, identifier: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(type, it) }
        saveWidget(ResourceUnlockStatusEntity(identifier))
    }

    suspend fun addStatusBar(type: Int, identifier: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(type, it) }
        saveStatusBar(ResourceUnlockStatusEntity(identifier))
    }

    suspend fun addLive(type: Int, identifier: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(type, it) }
        saveLive(ResourceUnlockStatusEntity(identifier))
    }

    suspend fun addWallpaper(type: Int, identifier: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(type, it) }
        saveWallpaper(ResourceUnlockStatusEntity(identifier))
    }

    /**
     * An icon pack unlocked with coins: the reward transaction runs first, then the pack's theme is
     * recorded unlocked (theme_unlock_status under the key's part before "~", which the icon screens
     * read; a null key counts as empty).
     */
    suspend fun saveUnlock(type: Int, identifier: String?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(type, it) }
        // substringBefore keeps the whole string when there is no "~", so "ocean~2" and "ocean"
        // both record "ocean".
        ServiceLocator.database().themeUnlockStatusDao().insert(ThemeUnlockStatusEntity((identifier ?: "").substringBefore("~"), false))
    }

    suspend fun addPackWallpaper(type: Int, identifier: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { RewardsManager.runRewardTransaction(type, it) }
        // The entity is built from "<identifier>/pack" and then stored under the Wallpaper prefix.
        saveWallpaper(ResourceUnlockStatusEntity("$identifier/pack"))
    }

    fun observeByPath(folderPath: String, fileName: String): LiveData<*> =
        observeWatermark("$folderPath/${fileName}")

    fun observeByPair(folderPath: String, themeType: ContentType): LiveData<*> =
        observeWatermark("${AppHelper.buildTabPath(folderPath, themeType)}")

    fun observeWatermarkEntry(identifier: String): LiveData<*> =
        ServiceLocator.getInstance().watermarkRepository.observeEntry("Watermark$identifier")

    /**
     * Lookup by the full key; callers supply any prefix.
     */
    fun observeKey(key: String): LiveData<*> =
        ServiceLocator.getInstance().watermarkRepository.observeKey(key)

    fun observeWatermark(key: String): LiveData<*> =
        this.observeKey("Watermark${key}")

    /**
     * The names unlocked under a folder for a category: the part after the slash of every record
     * "<category prefix><folderPath>/<name>".
     */
    fun getUnlockedNamesMapLiveData(folderPath: String, themeType: ContentType): LiveData<List<String>> {
        // Any ContentType not listed here reads the Widget records.
        val prefix = when (themeType) {
            ContentType.CONTROL -> "Control"
            ContentType.LIVE_WALLPAPER -> "Live"
            ContentType.STILL_WALLPAPER -> "Wallpaper"
            ContentType.DIY_STATUS_BAR -> "StatusBar"
            else -> "Widget"
        }
        // The prefix is joined to folderPath with no separator, so Control with "packs/a" gives
        // "Controlpacks/a".
        return namesOf(ServiceLocator.getInstance().watermarkRepository.observeEntry(prefix + folderPath))
    }

    /** The names unlocked with a watermark under a folder (records "Watermark<folderPath>/<name>"). */
    fun getWatermarkedNameLiveData(folderPath: String): LiveData<List<String>> =
        namesOf(observeWatermarkEntry(folderPath))

    /**
     * A null list maps to an empty one. Each element must be a ResourceUnlockStatusEntity or the
     * cast throws. A key with no slash is returned whole, so "Widgetclock" stays "Widgetclock"
     * while "Widgetpacks/clock" gives "clock".
     */
    @Suppress("UNCHECKED_CAST")
    private fun namesOf(records: LiveData<*>): LiveData<List<String>> = Transformations.map(records as LiveData<Any?>) { list ->
        (list as List<*>?).orEmpty().map { (it as ResourceUnlockStatusEntity).key.substringAfterLast('/') }
    }
}
