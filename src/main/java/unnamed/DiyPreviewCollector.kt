package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity

private suspend fun DiyControlPreviewActivity.collectDiyPreviews() {
    // Suspends until the preview flow completes.
    DiySources.diyPreviews.collect(PreviewFlowCollector(this, 3))
}

internal suspend fun DiyControlPreviewActivity.saveWatermarkKey() {
    // reading the view model fails early when it has not been initialized yet
    resourceViewModel
    // The watermark is stored under the control's storageKey.
    ResourceUnlockRepository.saveWatermark(control.storageKey)
}
