package com.live.wallpaper.theme.background.launcher.free.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import unnamed.ActivityWallpaperBinding
import unnamed.AdCallback
import unnamed.AdMediationManager
import unnamed.FavoriteModel
import unnamed.IapManager
import unnamed.RemoteConfigManager
import unnamed.RewardMediationAd

/**
 * Preview of one still wallpaper (EXTRA_WALLPAPER). The bitmap shown is kept in previewBitmap
 * (wallpaperBitmap), which the apply action sets as the wallpaper. A locked wallpaper is unlocked
 * with coins or a rewarded ad.
 */
class WallpaperActivity : AppCompatActivity() {

    lateinit var binding: ActivityWallpaperBinding
    var sourceBrief: SourceBrief? = null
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
    @JvmField var favoriteEntity: FavoriteResEntity? = null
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
        binding.unlockButton.setOnClickListener { showUnlockAd(true, false) }
        updateButtons()
        val preview = brief.previewLarger ?: brief.thumb
        if (preview != null) {
            Glide.with(this).asBitmap().load(preview).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    wallpaperBitmap = resource
                    binding.wallpaperImage.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    wallpaperBitmap = null
                    binding.wallpaperImage.setImageDrawable(placeholder)
                }
            })
        }
    }

    fun showWatermark() {
        watermarkShown = true
        binding.watermark.visibility = View.VISIBLE
    }

    /** Price in coins of unlocking this wallpaper (the configured wallpaper price). */
    fun getUnlockCost(): Int = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.wallpaper

    /** An unlocked (or premium) wallpaper offers apply; a locked one offers the unlock. */
    fun updateButtons() {
        val free = unlocked || IapManager.isPremium()
        binding.unlockButton.visibility = if (free) View.GONE else View.VISIBLE
        binding.applyButton.visibility = if (free) View.VISIBLE else View.GONE
    }

    /**
     * Shows a rewarded ad; its reward unlocks the wallpaper (or, for [watermark], the
     * watermark-free save). The unlock button stays disabled until the ad ends or fails.
     */
    fun showUnlockAd(fromUser: Boolean, watermark: Boolean) {
        binding.unlockButton.isEnabled = false
        val coordinator = AdMediationManager.getInstance(this).rewardCoordinator
        (coordinator.mediationAd as RewardMediationAd).show(this, object : AdCallback() {
            private var rewarded = false

            override fun onRewarded() {
                rewarded = true
            }

            override fun onAdDismissed() {
                onAdEnded(rewarded, watermark)
            }

            override fun onShowFailed(message: String?) {
                onAdEnded(rewarded, watermark)
            }
        })
    }

    private fun onAdEnded(rewarded: Boolean, watermark: Boolean) {
        binding.unlockButton.isEnabled = true
        if (!rewarded) {
            Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
            return
        }
        if (watermark) watermarkRemoved = true else unlocked = true
        updateButtons()
        Toast.makeText(this, R.string.unlocked, Toast.LENGTH_LONG).show()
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
        @JvmField val LAUNCH_FLAG = 0
        @JvmField val STABLE = 0
        @JvmField val STATE_INDEX = 0
        @JvmField val sState = 0

        /** After the watermark prompt hides: tab 1 asks the rewarded ad for the watermark-free save. */
        @JvmStatic
        fun setCurrentTab(activity: WallpaperActivity, tab: Int) {
            activity.showUnlockAd(true, tab == 1)
        }
    }
}
