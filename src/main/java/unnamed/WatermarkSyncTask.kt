package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** An icon of the pack whose watermark is unlocked: its name keys the unlock. */
typealias WatermarkSource = DiyIconPackItem

/**
 * Launched once the watermark reward of an icon pack's item is earned: mode 0 stores the item's
 * watermark unlock, the other modes record the item among the theme's unlocked goods.
 */
internal class WatermarkSyncTask(
    val holder: Source,
    private val item: DiyIconPackItem,
    completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The icon pack's key (the list key's part before "~", which the icon lists read). */
    val resourceId: String get() = holder.iconLabel

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> unlockWatermark(item)
            1 -> recordWatermark(item)
            else -> recordWatermarkAgain(item)
        }
    }
}

/** The main-thread step after the unlock is stored: the row's watermark button takes taps again. */
internal class WatermarkUnlockAction(
    private val task: WatermarkSyncTask,
    @Suppress("UNUSED_PARAMETER") item: DiyIconPackItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") label: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.holder.binding?.waterMaskContent?.isEnabled = true
    }
}

// Stores the watermark unlock status, then continues on the main thread
internal suspend fun WatermarkSyncTask.unlockWatermark(source: WatermarkSource) {
    val repo = ServiceLocator.getInstance().watermarkRepository
    // The key joins the resource and source name, so each source unlocks separately for each
    // resource.
    val entity = ResourceUnlockStatusEntity("Watermark" + resourceId + "/" + source.name)
    repo.upsertEntity(entity)
    // This runs only after the transactional insert has finished.
    withContext(Dispatchers.Main, WatermarkUnlockAction(this, source, null, 2))
}

internal suspend fun WatermarkSyncTask.recordWatermark(source: WatermarkSource) {
    val manager = ServiceLocator.getInstance().liveKeyStore()
    manager.save(resourceId, source.name)
}

internal suspend fun WatermarkSyncTask.recordWatermarkAgain(source: WatermarkSource) {
    val manager = ServiceLocator.getInstance().liveKeyStore()
    manager.save(resourceId, source.name)
}
