/*
 * Previews a status bar pack described by the SourceBrief passed in the intent, and lets the user
 * favorite it, report it or start installing it. A background check of the pack's storage file
 * sets isLoaded, and the action click reads that flag to pick between going straight to install
 * and downloading the archive first. The favorite button's state comes from two places: the
 * observed favorite record and handleFavorite's own updates. The isLoading and isExiting flags
 * make the favorite, report and action clicks do nothing.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.elbelix.plugin.model.StatusBarPackStorage
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityBase
import unnamed.AnalyticsLogger
import unnamed.AppServices
import unnamed.AppUtils3
import unnamed.AppViewModelFactory
import unnamed.BillViewModel
import unnamed.setupAd
import unnamed.DiyStorage
import unnamed.EdgeToEdgeHost
import unnamed.FavoriteModel
import unnamed.FetchDownloader
import unnamed.LaunchSource
import unnamed.IapManager
import unnamed.RemoteConfigManager
import unnamed.PipAdDelegate
import unnamed.ReportDialog
import unnamed.BillViewModelFactory
import unnamed.CoroutineUtils
import unnamed.StatusBarInstallLambda
import unnamed.SuspendWorker
import unnamed.WallpaperStatusBarBinding

class WallpaperStatusBarActivity : ActivityBase(), EdgeToEdgeHost {

    // 是否加载过 避免反复加载
    var isLoaded: Boolean = false
    @JvmField var downloadRequested = false


    /**
     * Assigned only after onCreate has checked that key and packageUrl are non-empty, so later
     * code can read it without null checks on the brief itself.
     */
    lateinit var source: SourceBrief

    /**
     * Null means the resource is not a favorite; the observer sets it from the stored record, and
     * handleFavorite clears it on delete.
     */
    var favoriteEntity: FavoriteResEntity? = null
    /**
     * Set to true by the PipAdDelegate callback.
     */
    @JvmField var isAdShown: Boolean = false
    /**
     * While true, the favorite, report and action clicks return without doing anything.
     */
    @JvmField var isLoading = false
    /**
     * Set by the back callback so that clicks arriving while the activity finishes are ignored.
     */
    private var isExiting = false

    lateinit var viewModel: FavoriteModel
    private lateinit var helper: PipAdDelegate

    lateinit var binding: WallpaperStatusBarBinding

    override val isEdgeToEdge: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns a missing or wrong-typed extra into null. Returning right after
        // finish() keeps source and binding uninitialised, so nothing below may run in that case.
        val brief = intent?.getSerializableExtra("EXTRA_WALLPAPER_STATUS_BAR") as? SourceBrief
        if (brief == null || brief.key.isNullOrEmpty() || brief.packageUrl.isNullOrEmpty()) {
            finish()
            return
        }
        source = brief
        binding =
            WallpaperStatusBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupAd(
            this,
            binding.adView,
            RemoteConfigManager.getInstance().getNativeAdConfig(false).wallpaperInstallEnabled
        )

        helper = PipAdDelegate(this) {
            isAdShown = true
        }

        ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
        // Only a true value hides the ad container; false or null leaves it as it is.
        IapManager.premiumState.observe(this) { isVip ->
            if (isVip == true) {
                binding.adContainer.isVisible = false
            }
        }

        viewModel = ViewModelProvider(this, AppViewModelFactory(application, 2))[FavoriteModel::class.java]
        // Keyed by source.key, or an empty key when it is null. Any non-null value counts as a
        // favorite, even if the cast to FavoriteResEntity fails and favoriteEntity stays null.
        FavoriteModel.liveDataFor(source.key ?: "").observe(this) { liveData ->
            if (liveData != null) {
                favoriteEntity = liveData as? FavoriteResEntity
                binding.favorite.isSelected = true
            } else {
                favoriteEntity = null
                binding.favorite.isSelected = false
            }
        }

        // Runs the file check off the main thread; checkPackValid itself switches to Main before
        // it writes isLoaded.
        lifecycleScope.launch(Dispatchers.IO) {
            if (isLoaded) {
                return@launch
            }
            checkPackValid(this@WallpaperStatusBarActivity, source.getStorageKey())
        }

        //广告处理 如果是会员 去除广告区域
        if (IapManager.isPremium()) {
            // Premium users get the shorter preview size, plus a shorter gone-top margin on the
            // divider.
            binding.bg.apply {
                updateLayoutParams {
                    width =
                        context.resources.getDimensionPixelSize(R.dimen.control_preview_width_short)
                    height =
                        context.resources.getDimensionPixelSize(R.dimen.control_preview_height_short)
                }

            }
            binding.resMenuDivider.apply {
                val goneMargin =
                    resources.getDimensionPixelSize(R.dimen.preview_gone_margin_short_action)
                (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.goneTopMargin = goneMargin
                    layoutParams = it
                }
            }

        }

        // Toolbar 状态栏适配
        binding.toolbar.apply {
            // 设置 Toolbar 的上边距
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 24dp 转换为 px
                val customMarginDp = 24f
                // The top margin is the larger of 24dp and the system status bar height. For
                // example, at density 2.75, 24dp is 66px, so a 72px status bar gives a 72px
                // margin.
                val customMarginPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    customMarginDp,
                    this@WallpaperStatusBarActivity.resources.displayMetrics
                ).toInt()
                // 获取状态栏高度
                val statusBarHeightId =
                    this@WallpaperStatusBarActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
                // getIdentifier returns 0 when the resource is not found, so that case falls back
                // to 0 and the 24dp value wins.
                val statusBarHeight = if (statusBarHeightId > 0) {
                    this@WallpaperStatusBarActivity.resources.getDimensionPixelSize(statusBarHeightId)
                } else {
                    0
                }
                // 取较大值作为上边距
                topMargin = maxOf(customMarginPx, statusBarHeight)
            }
            // Setting the params again makes the view request a new layout with the changed
            // margin.
            layoutParams = layoutParams // 应用更新的布局参数
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.favorite.setOnClickListener {
            if (isLoading || isExiting) return@setOnClickListener
            handleFavorite()
        }
        binding.report.setOnClickListener {
            if (isLoading || isExiting) return@setOnClickListener
            ReportDialog(this, source.key ?: "", R.string.status_bar, "status_bar").show()
        }
        FetchDownloader.initFetch(applicationContext)
        binding.testView.setResKey(source.key ?: "")
        binding.testView.isVisible = (ThemeApplication.n == 1)
        binding.resMenuDivider.setOnClickListener {
            if (isLoading || isExiting) return@setOnClickListener
            // The install lambda's third argument is 2 when the stored pack was found valid and 0
            // otherwise.
            helper.start()
            // A pack already on disk opens the install screen; otherwise it is fetched and unpacked first.
            CoroutineUtils.launch(lifecycleScope, null, null, StatusBarInstallLambda(this, null, if (isLoaded) 2 else 0), 3)
            // Downloads packageUrl to tmp.zip in the status bar directory on the IO dispatcher. It
            // runs only when the stored pack was not found valid.
            if (!isLoaded) CoroutineUtils.launch(lifecycleScope, Dispatchers.IO, null, SuspendWorker(this, source,
                source.packageUrl ?: "", DiyStorage.getStatusBarDir(this) + "tmp.zip", source.key ?: "", null, 15), 2)
        }


        //只有在开始预览的进行 rate us 展示
        AppUtils3.tryShowRateUs("first_card_click", this, null)
        val imageUrl = source.previewLong
        // Both image views show the default preview first; clone() gives the foreground view its
        // own copy of the same request.
        val placeholder = Glide.with(this)
            .load(R.drawable.bg_default_preview)
        placeholder.into(binding.resImg)
        placeholder.clone().into(binding.resImgForeground)

        //loading animation
        binding.loading.apply {
            setPath("assets://pag/loading.pag")
            setRepeatCount(0)
            play()
        }

        if (!imageUrl.isNullOrBlank()) {
            // Posted so the load starts after layout. The loading view is hidden as soon as the
            // load is queued, not when it finishes.
            binding.root.post {
                Glide.with(this).load(imageUrl).into(binding.bg)
                binding.loading.isVisible = false
            }
        } else {
            binding.loading.isVisible = false
        }


        // 添加返回清理方法
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Sets isExiting before finish() so the click guards drop any taps that arrive while
            // the activity closes.
            override fun handleOnBackPressed() {
                isExiting = true
                finish()
            }
        })
        val e = Bundle()
        // LaunchSource.from is read once and then cleared, so a later preview does not report a
        // stale origin. The event is logged even without it.
        val from = LaunchSource.from
        LaunchSource.from = null
        if (from != null)
            e.putString("from", from)
        AnalyticsLogger.logEvent(e, "A_WaSb_Preview_show")
    }


    /**
     * Toggles the favorite. A delete updates the button at once; an insert selects it only when
     * the result equals ADD_FAVORITE_RESULT_SUCCESS. The observer may then set the state again
     * from the stored record.
     */
    private fun handleFavorite() {
        favoriteEntity?.let {
            viewModel.deleteFavorite(this, it)
            favoriteEntity = null
            binding.favorite.isSelected = false

        } ?: kotlin.run {
            viewModel.insertOrReplace(this, source) { result ->
                if (result == FavoriteModel.ADD_FAVORITE_RESULT_SUCCESS) {
                    binding.favorite.isSelected = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resumes FetchDownloader's downloads once this screen is destroyed.
        FetchDownloader.resumeDownloads()
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        suspend fun checkPackValid(activity: WallpaperStatusBarActivity, path: String): Boolean {
            try {
                val file = DiyStorage.getStatusBarFile(activity, path)
                if (!StatusBarPackStorage.isValidPack(file)) {
                    return false
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }

            withContext(Dispatchers.Main) {
                activity.isLoaded = true
            }
            return true
        }

        const val DEFAULT_VALUE = 0

    }
}
