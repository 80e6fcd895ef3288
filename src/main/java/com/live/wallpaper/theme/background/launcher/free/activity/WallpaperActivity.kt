package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityActionCoroutine
import unnamed.ActivityClickHandler
import unnamed.ActivityWallpaperBinding
import unnamed.AdCallbackTask2
import unnamed.AdHelper
import unnamed.AdLoadingDialogFragment
import unnamed.AdMediationManager
import unnamed.AppServices
import unnamed.CoroutineUtils
import unnamed.DeferredActionSupplier
import unnamed.TaggedCallback2
import unnamed.TaggedDelegate2
import unnamed.DiyStorage
import unnamed.FavoriteModel
import unnamed.IapManager
import unnamed.ListFactory
import unnamed.RemoteConfigManager
import unnamed.ResourceUnlockRepository
import unnamed.RewardsManager
import unnamed.SuspendWorker
import unnamed.runInContext
import unnamed.state

/**
 * Preview of one still wallpaper (EXTRA_WALLPAPER). The bitmap shown is kept in previewBitmap
 * (wallpaperBitmap), which the apply action sets as the wallpaper. A locked wallpaper is unlocked
 * with coins or a rewarded ad.
 */
class WallpaperActivity : BaseActivity() {

    lateinit var binding: ActivityWallpaperBinding
    @JvmField var sourceBrief: SourceBrief? = null
    @JvmField var previewBitmap: Bitmap? = null
    @JvmField var imageUrl: String? = null
    @JvmField var coins = 0
    @JvmField var downloaded = false
    @JvmField var watermarkRemoved = false
    @JvmField var watermarkShown = false
    @JvmField var watermarkPromptShown = false
    @JvmField var promptSuppressed = false
    var unlocked = false
    var watermarkDismissed = false
    lateinit var favoriteModel: FavoriteModel
    lateinit var resourceViewModel: ResourceUnlockRepository
    @JvmField var favoriteEntity: FavoriteResEntity? = null
    /** Whether this wallpaper is among the favourites: its tap then takes it off them. */
    @JvmField var isApplied = false
    /** True while the wallpaper's download runs. */
    @JvmField var downloadRequested = false
    /** Opened as an AI wallpaper (EXTRA_AI). */
    @JvmField var isAiWallpaper = false
    @JvmField var previewPath: String? = null
    @JvmField var isFromPreview = false
    /** The list entry and the main tab the screen was opened from, handed on to the apply flow. */
    @JvmField var sourceFrom = 0
    @JvmField var sourceTag: String? = null

    var wallpaperBitmap: Bitmap?
        get() = previewBitmap
        set(value) {
            previewBitmap = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_wallpaper, null, false)
        binding = ActivityWallpaperBinding.bind(root)
        setContentView(root)
        val brief = intent?.getSerializableExtra("EXTRA_WALLPAPER") as? SourceBrief
        sourceBrief = brief
        // Without a wallpaper there is nothing to preview.
        if (brief == null) {
            finish()
            return
        }
        favoriteModel = ViewModelProvider(this)[FavoriteModel::class.java]
        isAiWallpaper = intent.getBooleanExtra("EXTRA_AI", false)
        sourceFrom = intent.getIntExtra("extra_apply_success_list_entry", 0)
        sourceTag = intent.getStringExtra("extra_main_tab_type")
        unlocked = !brief.isAdLocked
        resourceViewModel = ViewModelProvider(this)[ResourceUnlockRepository::class.java]
        // An unlock paid earlier (coins or ad) is recorded under "Wallpaper" + key: the wallpaper stays unlocked.
        resourceViewModel.observeKey("Wallpaper" + (brief.key ?: "")).observe(this, Observer<Any?> { if (it != null) { unlocked = true; updateButtons() } })
        // While a coin unlock runs (its button disabled), the screen holds its count: ActivityActionCoroutine kind 29 takes the price off.
        RewardsManager.getRepository().state.observe(this, Observer<Any?> { if (binding.unlockButton.isEnabled) coins = (it as? Number)?.toInt() ?: 0 })
        FavoriteModel.liveDataFor(brief.key ?: "").observe(this, Observer<Any?> {
            favoriteEntity = it as? FavoriteResEntity
            isApplied = favoriteEntity != null
            binding.favoriteButton.isSelected = isApplied
        })
        binding.backButton.setOnClickListener(ActivityClickHandler(this, 0))
        binding.actionIcon.setOnClickListener(ActivityClickHandler(this, 1))
        binding.favoriteButton.setOnClickListener(ActivityClickHandler(this, 2))
        binding.applyButton.setOnClickListener(ActivityClickHandler(this, 3))
        binding.downloadButton.setOnClickListener(ActivityClickHandler(this, 4))
        binding.unlockButton.setOnClickListener(ActivityClickHandler(this, 7))
        updateButtons()
        val preview = brief.previewLarger ?: brief.thumb
        if (preview != null) {
            Glide.with(this).asBitmap().load(preview).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The preview fills in only until the downloaded picture is there.
                    if (!downloaded) {
                        wallpaperBitmap = resource
                        binding.wallpaperImage.setImageBitmap(resource)
                    }
                    // As DrawableTarget kind 9: the loaded preview ends the loading animation.
                    binding.loadingAnimation.visibility = View.GONE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    wallpaperBitmap = null
                    binding.wallpaperImage.setImageDrawable(placeholder)
                }
            })
        }
    }

    fun closePage() {
        finish()
    }

    /** A rewarded ad can unlock the wallpaper only when the ad side has one ready. */
    fun canUnlockWithAd(): Boolean = AppServices.getManager(this).hasAdReady()

    /** Too few coins: the coin store opens, told where the user came from. */
    fun openCoinStore(from: String) {
        val intent = Intent(this, CoinsActivity::class.java)
        intent.putExtra("fromWhere", from)
        startActivity(intent)
    }

    /**
     * Fetches the wallpaper's package into the wallpaper folder unless its image is there already;
     * once it is, [showDownloaded] makes it the wallpaper applied.
     */
    fun installSource(brief: SourceBrief) {
        val zipPath = DiyStorage.getWallpaperDir(this) + "tmp.zip"
        CoroutineUtils.launch(ListFactory.lifecycleScope(this), Dispatchers.IO, null,
            SuspendWorker(this, brief, brief.packageUrl ?: "", zipPath, brief.key ?: "", null, 13), 2)
    }

    /** The downloaded image [file] becomes the bitmap applied; an unreadable one closes the screen. */
    fun showDownloaded(file: File) {
        val decoded = Ref.ObjectRef<Bitmap?>()
        lifecycleScope.launch(Dispatchers.IO) {
            decoded.element = BitmapFactory.decodeFile(file.path)
            runInContext(Dispatchers.Main, ActivityActionCoroutine(this@WallpaperActivity, decoded, null, 28))
        }
    }

    fun showWatermark() {
        watermarkShown = true
        binding.watermark.visibility = View.VISIBLE
    }

    /** Price in coins of unlocking this wallpaper (the configured wallpaper price). */
    fun getUnlockCost(): Int = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.wallpaper

    /** An unlocked (or premium) wallpaper offers apply and download; a locked one offers the unlock. */
    fun updateButtons() {
        val free = unlocked || IapManager.isPremium()
        binding.unlockButton.visibility = if (free) View.GONE else View.VISIBLE
        binding.applyButton.visibility = if (free) View.VISIBLE else View.GONE
        // The download button only forwards to apply (ActivityClickHandler kind 4), so it shows with it.
        binding.downloadButton.visibility = binding.applyButton.visibility
    }

    /**
     * Shows a rewarded ad; its reward records the wallpaper unlocked, which the screen's unlock
     * observer reads (for [watermark], the watermark record instead). The unlock button stays
     * disabled until the ad ends or fails. With none ready, a loaded interstitial does the same;
     * else for [fromUser] the ad loading dialog waits (and asks again), else the toast.
     */
    fun showUnlockAd(fromUser: Boolean, watermark: Boolean) {
        val onReward = DeferredActionSupplier(this, watermark, 5)
        val ads = AdMediationManager.getInstance(this)
        when {
            ads.rewardCoordinator.isReady() -> {
                binding.unlockButton.isEnabled = false
                AdHelper.showRewardAd(this, AdCallbackTask2(13, onReward, this), "wallpaper_install_unlock")
            }
            ads.interCoordinator.isLoaded() -> AdHelper.`showIconClickAd$default`(this, "wallpaper_install_unlock",
                TaggedCallback2(23, onReward::invoke, this), 10)
            fromUser -> AdLoadingDialogFragment().apply {
                listener = TaggedDelegate2(this@WallpaperActivity, watermark, 16)
                isCancelable = false
            }.show(supportFragmentManager, "AdLoading")
            else -> Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
        }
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

    companion object {
        @JvmField val REQUEST_CODE = 0
        @JvmField val DEFAULT_VALUE = 0
        @JvmField val STABLE = 0
        @JvmField val STATE_INDEX = 0
        @JvmField val sState = 0

        /** Starts the rewarded-ad unlock (mode 1 when an ad is ready, 3 otherwise). */
        @JvmStatic
        fun startUnlock(activity: WallpaperActivity, mode: Int) {
            activity.showUnlockAd(true, false)
        }

        /** After the watermark prompt hides: tab 1 asks the rewarded ad for the watermark-free save. */
        @JvmStatic
        fun setCurrentTab(activity: WallpaperActivity, tab: Int) {
            activity.showUnlockAd(true, tab == 1)
        }
    }
}
