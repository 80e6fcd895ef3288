package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveImageMode
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.primaryUsesCoins
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityBase
import unnamed.AdCallbackTask2
import unnamed.AdHelper
import unnamed.AdLoadingDialogFragment
import unnamed.AdMediationManager
import unnamed.AppUtils3
import unnamed.BackPressCallback
import unnamed.BillingLogTag
import unnamed.DispatchTask
import unnamed.DiyActionClickListener
import unnamed.DiyEditMaskView
import unnamed.DiyImageAdapter
import unnamed.DiyPreparationClickListener
import unnamed.DiyStorage
import unnamed.DiyViewModel
import unnamed.DiyWallpaperBinding
import unnamed.DiyWallpaperCoroutine
import unnamed.FetchDownloader
import unnamed.IapManager
import unnamed.ImagePickerBuilder
import unnamed.MediaUtils
import unnamed.MultiActionFunction
import unnamed.MultiRoleHolder
import unnamed.RefreshCustomViewsCoroutine
import unnamed.RemoteConfigManager
import unnamed.ResourceUnlockRepository
import unnamed.handleResult
import unnamed.RewardsManager
import unnamed.TaskRunnable3
import unnamed.VideoWallpaperLoader
import unnamed.state
import unnamed.TaggedDelegate2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The DIY wallpaper editor: shows the wallpaper's preview with its editable images, lets the user
 * swap them, and saves and applies the result. Opened with EXTRA_DIY_WALLPAPER (a SourceBrief);
 * EXTRA_DIY_WALLPAPER_INSTANCES opens a saved instance for editing.
 */
class DiyWallpaperActivity : ActivityBase() {
    private lateinit var binding: DiyWallpaperBinding

    lateinit var diyWallpaper: SourceBrief
    lateinit var resourceViewModel: ResourceUnlockRepository

    @JvmField var diyModel: DiyLiveWallpaperModel? = null
    @JvmField var originalImages: List<DiyLiveImageMode> = emptyList()
    @JvmField var currentImages: ArrayList<DiyLiveImageMode> = ArrayList()
    @JvmField val imageAdapter: Lazy<Any> = lazy { DiyImageAdapter() }
    @JvmField val viewModelLazy: Lazy<Any> = lazy { ViewModelProvider(this)[DiyViewModel::class.java] }

    @JvmField var pendingDialog: Dialog? = null
    @JvmField var pickFlag = false
    @JvmField var pickRequestCode = 0
    @JvmField var isPickingImage = false
    @JvmField var isEditInstance = false
    @JvmField var isUnlocked = false
    /** The user bought premium. */
    @JvmField var isPurchased = false
    /** The wallpaper is free (not ad-locked) content: only its watermark may still be unlocked. */
    @JvmField var isPremium = false
    @JvmField var coins = 0
    @JvmField var trial = false
    @JvmField var watermarkUnlocked = false
    @JvmField var savedToGallery = false
    @JvmField var busy = false
    @JvmField var wallpaperKey = ""
    @JvmField var currentSource = ""
    private var tab = 0
    private var editMode = 0

    fun getBinding(): DiyWallpaperBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        val brief = intent.getSerializableExtra("EXTRA_DIY_WALLPAPER") as? SourceBrief
        if (brief == null) {
            finish()
            return
        }
        diyWallpaper = brief
        isEditInstance = intent.getBooleanExtra("EXTRA_DIY_WALLPAPER_INSTANCES", false)
        wallpaperKey = brief.key ?: ""
        isPurchased = IapManager.isPremium()
        isPremium = !brief.isAdLocked
        resourceViewModel = ViewModelProvider(this)[ResourceUnlockRepository::class.java]
        // An unlock paid earlier with coins is recorded under "DIY_Live" + key: the wallpaper stays unlocked.
        resourceViewModel.observeKey("DIY_Live" + wallpaperKey).observe(this, Observer<Any?> { if (it != null) isUnlocked = true })
        RewardsManager.getRepository().state.observe(this, Observer<Any?> { coins = (it as? Number)?.toInt() ?: 0 })
        binding.imageList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageList.adapter = imageAdapter.value as DiyImageAdapter
        binding.actionButton.setOnClickListener(DiyActionClickListener(this, 2))
        binding.tipsLayout.setOnClickListener(DiyActionClickListener(this, 3))
        binding.lottieView.setOnClickListener(DiyActionClickListener(this, 1))
        binding.photoButton.setOnClickListener(DiyActionClickListener(this, 11))
        binding.galleryButton.setOnClickListener(DiyActionClickListener(this, 12))
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 8))
        showLoading(true)
        // A wallpaper from a list whose package is not on disk is fetched first; the download's
        // callback (MultiRoleHolder -> WallpaperApplyCoroutine3 kind 3) unpacks it and calls applySource.
        if (!isEditInstance && !File(DiyStorage.getDiyLiveFile(this, wallpaperKey), "images").isDirectory) {
            val zipPath = File(cacheDir, "diy_tmp.zip").path
            val url = brief.packageUrl ?: ""
            lifecycleScope.launch { FetchDownloader.enqueueDownload(applicationContext, wallpaperKey, url, zipPath, MultiRoleHolder(this@DiyWallpaperActivity, zipPath, url, wallpaperKey, 22)) }
        } else {
            lifecycleScope.launch { DiyWallpaperCoroutine(this@DiyWallpaperActivity, 0).run() }
        }
    }

    /**
     * A background pick (DiyActionClickListener 11 and 12 set isPickingImage) becomes the background
     * (TaskRunnable3 16); otherwise the picked image fills the mask cell the picker was opened from
     * (pickRequestCode is its image index). As on the live wallpaper install page, every result goes
     * to billing first, and a set live wallpaper (992) may prompt a rating.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BillingLogTag.instance.handleResult(this, requestCode, resultCode, data)
        if (992 == requestCode && resultCode == RESULT_OK) AppUtils3.tryShowRateUs("save_success", this, null)
        val background = isPickingImage
        isPickingImage = false
        val path = data?.data?.path
        if (background && resultCode == RESULT_OK && path != null) {
            binding.rootLayout.post(TaskRunnable3(16, this, path))
            return
        }
        if (requestCode != ImagePickerBuilder.REQUEST_CODE || resultCode != RESULT_OK || path == null) return
        val cell = binding.maskContainer.children.filterIsInstance<DiyEditMaskView>().firstOrNull { it.mapIndex == pickRequestCode } ?: return
        cell.contentUrl = path
        cell.change = true
        diyModel?.addContentDiyPreMap(path, pickRequestCode)
        currentImages.firstOrNull { it.index == pickRequestCode }?.img = path
        Glide.with(this).load(File(path)).into(cell.binding.contentView)
        refreshPreview()
    }

    /**
     * Puts one DiyEditMaskView per content image over the preview, in its frame of the wallpaper's
     * spec (fractions of the preview) and at its angle; a custom one opens the picker for its image.
     */
    fun addMaskViews(model: DiyLiveWallpaperModel) {
        val container = binding.maskContainer
        container.removeAllViews()
        container.post {
            originalImages.forEachIndexed { i, image ->
                val frame = model.getFrameRatio(i)
                val params = FrameLayout.LayoutParams((frame.widthRatio * container.width).toInt(), (frame.heightRatio * container.height).toInt())
                val cell = DiyEditMaskView(this)
                cell.custom = model.wallpaperConfig?.getCustom(i) ?: false
                cell.mapIndex = image.index
                cell.contentUrl = model.getContentImageMapIndex(image.index)
                cell.lastSaveContentUrl = model.lastSaveDiyMap[image.index]
                cell.x = frame.xRatio * container.width
                cell.y = frame.yRatio * container.height
                cell.setRotationDegrees((model.wallpaperConfig?.angles?.getOrNull(i) ?: 0).toFloat())
                cell.applyMode(0)
                Glide.with(this).load(cell.contentUrl).into(cell.binding.contentView)
                model.borderImageMap[image.index]?.let { Glide.with(this).load(File(it)).into(cell.binding.border) }
                cell.setOnClickListener(DiyPreparationClickListener(this, image.index, params.width.toFloat(), params.height.toFloat()))
                container.addView(cell, params)
            }
        }
    }

    /** Price in coins of unlocking this wallpaper (the configured wallpaper price). */
    fun coinPrice(): Int = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.wallpaper

    fun showLoading(show: Boolean) {
        binding.loadingLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setBusy(value: Boolean) {
        busy = value
        binding.actionButton.isEnabled = !value
    }

    fun selectTab(index: Int) {
        tab = index
    }

    fun updateTab(index: Int) {
        selectTab(index)
    }

    fun selectEditMode(mode: Int) {
        editMode = mode
        binding.container.visibility = if (mode == 0) View.GONE else View.VISIBLE
    }

    /** Shows the edit panel for [panel] (by default the selected tab); panel 0 hides it. */
    fun switchPanel(panel: Int = tab) {
        binding.container.visibility = if (panel == 0) View.GONE else View.VISIBLE
    }

    /** Shows the current images; a full refresh also reloads the background. */
    fun refreshPreview(full: Boolean = false) {
        (imageAdapter.value as DiyImageAdapter).submitImages(currentImages)
        if (full) {
            val path = diyModel?.currentBackgroundPath.orEmpty()
            if (path.isNotEmpty()) Glide.with(this).load(File(path)).into(binding.previewImage)
        }
    }

    fun applyWallpaper() {
        saveWallpaper(false, false)
    }

    /** Saves the edited images and, unless it is only the preview, starts the download. */
    fun saveWallpaper(fromAd: Boolean, finishAfter: Boolean) {
        if (busy) return
        setBusy(true)
        lifecycleScope.launch { RefreshCustomViewsCoroutine.run(0, this@DiyWallpaperActivity, R.string.wps_save_failed, finishAfter) }
    }

    /**
     * Unlocks locked content with coins when the unlock mode takes coins and the balance covers the
     * price (DiyWallpaperCoroutine kind 1); otherwise, and for the watermark-free save, offers a rewarded ad.
     */
    fun showUnlockDialog(watermark: Boolean) {
        if (!watermark && MediaUtils.getUnlockMode().primaryUsesCoins() && coins >= coinPrice()) {
            binding.actionButton.isEnabled = false
            lifecycleScope.launch { DiyWallpaperCoroutine(this@DiyWallpaperActivity, 1).run() }
        } else {
            showUnlockAd(true, watermark)
        }
    }

    /** A ready rewarded ad unlocks the wallpaper; else for [fromUser] the ad loading dialog (which asks again), else the toast. */
    fun showUnlockAd(fromUser: Boolean, watermark: Boolean) {
        when {
            AdMediationManager.getInstance(this).rewardCoordinator.isReady() -> {
                setBusy(true)
                AdHelper.showRewardAd(this, AdCallbackTask2(6, { unlockWith(this, "ad") }, this), "diy_wallpaper_unlock")
            }
            fromUser -> AdLoadingDialogFragment().apply {
                listener = TaggedDelegate2(this@DiyWallpaperActivity, watermark, 5)
                isCancelable = false
            }.show(supportFragmentManager, "AdLoading")
            else -> Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
        }
    }

    fun refreshWatermark() {
        binding.actionButton.setText(R.string.wps_apply)
    }

    /** The downloaded package [source] is unpacked: its DIY model is loaded and shown; true when there is one. */
    fun applySource(source: String): Any {
        currentSource = source
        if (source.isNotEmpty()) lifecycleScope.launch { DiyWallpaperCoroutine(this@DiyWallpaperActivity, 0).run() }
        return source.isNotEmpty()
    }

    fun showSaveFailed() {
        setBusy(false)
        showLoading(false)
        Toast.makeText(this, R.string.wps_save_failed, Toast.LENGTH_SHORT).show()
    }

    fun finishWithResult(ok: Boolean) {
        setResult(if (ok) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /** What [saveBitmap] wrote: the file's path and whether it was written. */
    class SavedBitmap(@JvmField val path: String, @JvmField val saved: Boolean)

    companion object {
        @JvmField val LAUNCH_MODE = 0
        @JvmField val sState = 0
        @JvmField val STATIC_INIT = 0
        @JvmField val wallpaperFlag = 0
        @JvmField val DEFAULT_VALUE = 0
        @JvmField val mode = 0
        @JvmField val initMarker = 0

        /** Loads the wallpaper's DIY model and its images, then shows them. */
        @JvmStatic
        suspend fun prepareDiyWallpaper(activity: DiyWallpaperActivity, brief: SourceBrief) {
            val model = withContext(Dispatchers.IO) {
                DiyLiveWallpaperModel(brief.key ?: "").also {
                    it.initData(activity, activity.isEditInstance, brief.localInstances)
                }
            }
            activity.diyModel = model
            activity.originalImages = model.originalContentImageMap.entries.sortedBy { it.key }
                .map { DiyLiveImageMode(false, it.value, it.key, 0) }
            activity.currentImages = ArrayList(activity.originalImages.map { it.copy() })
            (activity.viewModelLazy.value as DiyViewModel).update(model)
            activity.refreshPreview(true)
            activity.addMaskViews(model)
            activity.showLoading(false)
        }

        /** Loads the model when it is missing; answers whether the screen has one. */
        @JvmStatic
        suspend fun resolveWallpaper(activity: DiyWallpaperActivity, force: Boolean): Any? {
            if (force || activity.diyModel == null) prepareDiyWallpaper(activity, activity.diyWallpaper)
            return activity.diyModel != null
        }

        /** Writes [bitmap] as dir/name.format (png or jpg). */
        @JvmStatic
        fun saveBitmap(activity: DiyWallpaperActivity, dir: File, name: String, bitmap: Bitmap, format: String): SavedBitmap {
            val file = File(dir, "$name.$format")
            val saved = try {
                FileOutputStream(file).use {
                    bitmap.compress(if (format == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, it)
                }
            } catch (e: Exception) {
                false
            }
            return SavedBitmap(file.absolutePath, saved)
        }

        /** Ends a save on the main thread: the preview just refreshes, a full save is reported. */
        @JvmStatic
        fun onContentSaved(activity: DiyWallpaperActivity, fromSelectAnimation: Boolean) {
            activity.runOnUiThread {
                activity.setBusy(false)
                activity.showLoading(false)
                if (fromSelectAnimation) {
                    activity.refreshPreview(true)
                } else {
                    activity.savedToGallery = true
                    val model = activity.diyModel
                    if (model != null && model.lottiePath.isNotEmpty()) {
                        // The instance's video is drawn from the wallpaper's Lottie with the saved
                        // images (VideoWallpaperLoader), then handed on as below.
                        activity.lifecycleScope.launch { exportVideo(activity, model) }
                    } else {
                        // The saved instance goes to the live wallpaper (DispatchTask 13 -> SaveDiyWallpaperAction, which says it is saved).
                        DispatchTask(13, activity, File(activity.diyModel?.instancesDiyPath ?: "", activity.diyModel?.videoName ?: "")).invoke()
                    }
                }
            }
        }

        /** Renders the saved instance's video from lottie.json; a Lottie that can't be read or encoded is a failed set. */
        private suspend fun exportVideo(activity: DiyWallpaperActivity, model: DiyLiveWallpaperModel) {
            try {
                val composition = withContext(Dispatchers.IO) {
                    FileInputStream(model.lottiePath).use { LottieCompositionFactory.fromJsonInputStreamSync(it, model.lottiePath) }
                }
                // Lottie fetches a drawable's images only through a view callback (for its context).
                val drawable = LottieDrawable().apply { callback = activity.getBinding().lottieView }
                VideoWallpaperLoader(drawable, composition, false, activity, model).load()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                MultiActionFunction(11).invoke(activity)
            }
        }

        @JvmStatic
        fun unlockWith(activity: DiyWallpaperActivity, via: String) {
            activity.isUnlocked = true
            activity.binding.actionButton.isEnabled = true
            activity.binding.actionButton.setText(R.string.wps_apply)
            Toast.makeText(activity, R.string.unlocked, Toast.LENGTH_SHORT).show()
        }
    }
}
