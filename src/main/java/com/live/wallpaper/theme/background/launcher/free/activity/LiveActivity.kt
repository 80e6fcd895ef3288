package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityActionCoroutine
import unnamed.runInContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import unnamed.DrawableTarget
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import kotlin.coroutines.Continuation
import unnamed.AdCallbackTask2
import unnamed.AdHelper
import unnamed.AdLoadingDialogFragment
import unnamed.AdMediationManager
import unnamed.AppUtils3
import unnamed.ActivityBinding
import unnamed.AppServices
import unnamed.BillingLogTag
import unnamed.handleResult
import unnamed.CoroutineUtils
import unnamed.DeferredActionSupplier
import unnamed.TaggedCallback2
import unnamed.TaggedDelegate2
import unnamed.DiyStorage
import unnamed.FavoriteModel
import unnamed.IapManager
import unnamed.ListFactory
import unnamed.LiveActionClickListener
import unnamed.Releasable2
import unnamed.RemoteConfigManager
import unnamed.ResourceUnlockRepository
import unnamed.RewardsManager
import unnamed.state
import unnamed.SuspendWorker

/**
 * A live (video) wallpaper: shows its preview, downloads the video and plays it, and unlocks it
 * with coins or an ad. Opened by [start] with EXTRA_LIVE (a SourceBrief).
 */
class LiveActivity : BaseActivity() {
    lateinit var binding: ActivityBinding
    lateinit var live: SourceBrief
    lateinit var resourceViewModel: ResourceUnlockRepository
    lateinit var favoriteModel: FavoriteModel

    @JvmField var favoriteEntity: FavoriteResEntity? = null
    @JvmField var playerHolder: Releasable2? = null
    @JvmField var coins = 0
    @JvmField var unlocked = false
    @JvmField var isPremium = false
    @JvmField var isRewarded = false
    @JvmField var isTrial = false
    @JvmField var canSave = false
    @JvmField var downloaded = false
    @JvmField var downloading = false
    @JvmField var paused = false
    @JvmField var watermarkPromptShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val brief = intent.getSerializableExtra("EXTRA_LIVE") as? SourceBrief
        if (brief == null) {
            finish()
            return
        }
        live = brief
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isPremium = IapManager.isPremium()
        unlocked = !brief.isAdLocked
        resourceViewModel = ViewModelProvider(this)[ResourceUnlockRepository::class.java]
        // An unlock paid earlier (coins or ad) is recorded under "Live" + key: the wallpaper stays unlocked.
        resourceViewModel.observeKey("Live" + (brief.key ?: "")).observe(this, Observer<Any?> { if (it != null) { unlocked = true; updateButtons() } })
        favoriteModel = ViewModelProvider(this)[FavoriteModel::class.java]
        RewardsManager.getRepository().state.observe(this, Observer<Any?> { coins = (it as? Number)?.toInt() ?: 0 })
        binding.reportButton.setOnClickListener(LiveActionClickListener(this, 2))
        // The favourite button adds or removes the wallpaper (LiveActionClickListener 3 reads isTrial as "a favourite").
        binding.favoriteButton.setOnClickListener(LiveActionClickListener(this, 3))
        FavoriteModel.liveDataFor(brief.key ?: "").observe(this, Observer<Any?> {
            favoriteEntity = it as? FavoriteResEntity
            isTrial = favoriteEntity != null
            binding.favoriteButton.isSelected = isTrial
        })
        binding.actionButton.setOnClickListener(LiveActionClickListener(this, 4))
        binding.downloadButton.setOnClickListener(LiveActionClickListener(this, 5))
        binding.secondaryDownloadButton.setOnClickListener(LiveActionClickListener(this, 5))
        binding.previewImage.setOnClickListener(LiveActionClickListener(this, 6))
        // The preview goes to DrawableTarget kind 7: the loading animation hides and the blurred preview shows.
        @Suppress("UNCHECKED_CAST")
        (Glide.with(this).asBitmap().load(brief.getPreview()) as RequestBuilder<Any>).into(DrawableTarget(this, 7))
        playerHolder = Releasable2(this)
        canSave = downloaded
        updateButtons()
        // Variant 5 checks the video on disk and fetches it only when it is missing.
        val zipPath = DiyStorage.getOrCreateDir(this, null, "live") + "/tmp.zip"
        CoroutineUtils.launch(ListFactory.lifecycleScope(this), null, null, SuspendWorker(this, brief, brief.packageUrl ?: "", zipPath, brief.key ?: "", null, 5), 3)
    }

    override fun onResume() {
        super.onResume()
        paused = false
        playerHolder?.resume()
    }

    override fun onDestroy() {
        playerHolder?.release()
        super.onDestroy()
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    /** As the live wallpaper install page: every result goes to billing, and a set live wallpaper (992) may prompt a rating. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BillingLogTag.instance.handleResult(this, requestCode, resultCode, data)
        if (992 == requestCode && resultCode == RESULT_OK) AppUtils3.tryShowRateUs("save_success", this, null)
    }

    /** Price in coins of unlocking this wallpaper (the configured wallpaper price). */
    fun getUnlockCost(): Int = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.wallpaper

    /** A rewarded ad can be shown only when the ad side has one ready. */
    fun canShowAd(): Boolean = AppServices.getManager(this).hasAdReady()

    /** Short of coins: the coins page, as the still wallpaper's "wallpaper_install_unlock_coin" opens it. */
    fun showCoinHint(from: String) {
        AdHelper.startCoinsActivity(this, from)
    }

    /**
     * Shows a rewarded ad; its reward unlocks the wallpaper (or the watermark-free save). The
     * action button stays disabled until the ad ends or fails. With none ready, a loaded
     * interstitial does the same; else for [fromUser] the ad loading dialog waits (and asks
     * again), else the toast.
     */
    fun showUnlockAd(fromUser: Boolean, watermark: Boolean) {
        val onReward = DeferredActionSupplier(this, watermark, 4)
        val ads = AdMediationManager.getInstance(this)
        when {
            ads.rewardCoordinator.isReady() -> {
                binding.actionButton.isEnabled = false
                AdHelper.showRewardAd(this, AdCallbackTask2(10, onReward, this), "live_install_unlock")
            }
            ads.interCoordinator.isLoaded() -> AdHelper.`showIconClickAd$default`(this, "live_install_unlock",
                TaggedCallback2(7, onReward::invoke, this), 10)
            fromUser -> AdLoadingDialogFragment().apply {
                listener = TaggedDelegate2(this@LiveActivity, watermark, 9)
                isCancelable = false
            }.show(supportFragmentManager, "AdLoading")
            else -> Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
        }
    }

    /** The action button applies a downloaded, unlocked wallpaper; otherwise it offers the unlock. */
    fun updateButtons() {
        val free = unlocked || isPremium || isRewarded
        canSave = free && downloaded
        binding.actionButton.setText(if (free) R.string.wps_apply else R.string.unlock)
        binding.actionButton.setOnClickListener(LiveActionClickListener(this, if (free) 4 else 1))
    }

    /** Offers removing the watermark; shown once per screen. */
    fun showWatermarkPrompt() {
        if (watermarkPromptShown) return
        watermarkPromptShown = true
        Toast.makeText(this, R.string.wps_watermark_hint, Toast.LENGTH_LONG).show()
    }

    fun animateDownloadButton(button: ImageButton) {
        button.animate().scaleX(1.2f).scaleY(1.2f).withEndAction { button.animate().scaleX(1f).scaleY(1f) }
    }

    fun refreshPreview() {
        binding.previewCard.visibility = if (downloaded) View.VISIBLE else View.INVISIBLE
        if (downloaded && !binding.videoView.isPlaying) binding.videoView.start()
    }

    /** After a coin unlock: the tapped view comes back and the screen shows the unlocked state. */
    fun showFullscreenWallpaperDialog(view: View) {
        unlocked = true
        view.isEnabled = true
        updateButtons()
    }

    /** Shows the blurred preview as the background while the video loads. */
    fun showContentOrWebView(bitmap: Bitmap) {
        binding.previewImage.setImageBitmap(bitmap)
    }

    companion object {
        @JvmField val REQUEST_CODE = 0
        @JvmField val LAUNCH_MODE = 0
        @JvmField val sState = 0
        @JvmField val STATE_INDEX = 0
        @JvmField val STABLE = 0

        @JvmStatic
        fun start(context: Context, live: SourceBrief, fromFavorite: Boolean) {
            val intent = Intent(context, LiveActivity::class.java)
            intent.putExtra("EXTRA_LIVE", live)
            intent.putExtra("EXTRA_FROM_FAVORITE", fromFavorite)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun showUnlock(activity: LiveActivity, mode: Int) {
            activity.showUnlockAd(true, false)
        }

        @JvmStatic
        fun finishWithResult(activity: LiveActivity, result: Int) {
            activity.setResult(result)
            activity.finish()
        }

        /** Whether the video for [storageKey] is already on disk; answers at once, never suspends. */
        @JvmStatic
        fun checkDownloaded(activity: LiveActivity, storageKey: String, continuation: Continuation<*>): Any {
            val file = DiyStorage.getLiveFile(activity, storageKey)
            activity.downloaded = file.isFile && file.length() > 0
            // A video already on disk can be applied at once: canSave follows downloaded.
            activity.updateButtons()
            // The video on disk goes into the preview player (ActivityActionCoroutine kind 9).
            if (activity.downloaded) activity.lifecycleScope.launch { runInContext(Dispatchers.Main, ActivityActionCoroutine(activity, file, null, 9)) }
            return activity.downloaded
        }
    }
}
