package unnamed

/**
 * An unlock ad's loading dialog closed, with an ad ready or without: the screen tries its unlock
 * again without the dialog. The DIY control editor (target) then shows the ad if one is ready,
 * else the watermark offer (showWatermark) for key; the control install page, the DIY control preview and the widget
 * install screen show the ad or say none is ready; an icon row retries its install or unlock. kind is kept from the caller.
 */
class AdLoadingCallback(
    private val target: Any,
    private val showWatermark: Boolean,
    private val key: String?,
    val kind: Int,
) : AdLoadingListener {
    constructor(fragment: InstallControlFragment, kind: Int) : this(fragment, false, null, kind)

    constructor(activity: com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity) : this(activity, false, null, 0)

    constructor(activity: com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity, unlockWithWatermark: Boolean, kind: Int) :
        this(activity, unlockWithWatermark, null, kind)

    /** An icon row (holder) of an icon pack: kind 1 retries its install of item, kind 0 its watermark unlock. */
    constructor(holder: Source, item: DiyIconPackItem, position: Int, kind: Int) : this(holder, false, null, kind) {
        this.item = item
        this.position = position
    }

    private var item: DiyIconPackItem? = null
    private var position = 0

    override fun onAdReady() = retry()

    override fun onAdNotReady() = retry()

    private fun retry() {
        when (target) {
            is DiyControlFragment -> target.startUnlock(key, false, showWatermark)
            is InstallControlFragment -> target.requestRewardAd(false)
            is com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity -> target.showUnlockAd(false, showWatermark)
            is com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity -> target.checkAdAndWatermark(false)
            is Source -> if (kind == 1) target.requestInstall(position, item!!, false) else target.requestRewardUnlock(position, item!!, false)
        }
    }
}
