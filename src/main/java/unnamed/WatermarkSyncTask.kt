package unnamed

import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the watermark unlock status, then continues on the main thread
internal suspend fun WatermarkSyncTask.unlockWatermark(source: WatermarkSource) {
    val repo = AppComponent.get().resourceUnlockStatusDao()
    // The key joins the resource and source name, so each source unlocks separately for each
    // resource.
    val entity = ResourceUnlockStatusEntity("Watermark" + resourceId + "/" + source.name)
    Coroutines.performSuspending({ repo.insertUnlockStatus(entity) }, repo.db, useReadTransaction = false, inTransaction = true)
    // This runs only after the transactional insert has finished.
    withContext(Dispatchers.Main, UnlockAction(this, source, null, 2))
}

internal suspend fun WatermarkSyncTask.recordWatermark(source: WatermarkSource) {
    val manager = AppComponent.get().watermarkDao()
    manager.save(resourceId, source.name)
}

internal suspend fun WatermarkSyncTask.recordWatermarkAgain(source: WatermarkSource) {
    val manager = AppComponent.get().watermarkDao()
    manager.save(resourceId, source.name)
}
