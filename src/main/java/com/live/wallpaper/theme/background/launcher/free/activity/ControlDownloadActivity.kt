/*
 * Shows a screen for one control, passed in as a serialized SourceBrief extra, and closes at once
 * if the control, its key or its package URL is missing. onCreate reads the extras, sizes the
 * toolbar and preview, wires the listeners, observers and the picture-in-picture ad delegate, and
 * starts a background ControlDownloadTask. onNewIntent and onResume start further tasks with other
 * numeric arguments. The apply-success entry and main tab type survive recreation through
 * onSaveInstanceState, and openControlActivity passes them on with the control before finishing
 * this screen.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import com.themekit.widgets.themes.databinding.ActivityControlDownloadBinding
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityBase
import unnamed.AppServices
import unnamed.BackPressCallback
import unnamed.BillViewModel
import unnamed.ControlDownloadClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ControlDownloadTask
import unnamed.BillViewModelFactory
import unnamed.DiyStorage
import unnamed.EdgeToEdgeHost
import unnamed.FavoriteModel
import unnamed.FetchDownloader
import unnamed.LaunchSource
import unnamed.IapManager
import unnamed.ObserverWrapper
import unnamed.PipAdCallback
import unnamed.PipAdFactory
import unnamed.PreviewBindRunnable
import unnamed.PreviewHelper
import unnamed.PreviewTask
import unnamed.PipAdDelegate
import unnamed.RemoteConfigManager
import unnamed.AppViewModelFactory
import unnamed.storageKey
import unnamed.ViewModelObserver
import unnamed.copyExtras
import unnamed.defaultDrawable
import unnamed.AnalyticsLogger
import unnamed.setupAd

class ControlDownloadActivity: ActivityBase(), EdgeToEdgeHost {
    private val edgeToEdgeEnabled = true
    override val isEdgeToEdge get() = edgeToEdgeEnabled
    lateinit var binding: ActivityControlDownloadBinding
    /** Binds the preview of the downloaded control into the screen, as in ControlActivity. */
    @JvmField val registry = unnamed.PreviewRegistry()
    val previewHelper = PreviewHelper()
    var previewLoaded = false
    @JvmField var adLoaded = false
    lateinit var control: SourceBrief
    lateinit var controlViewModel: FavoriteModel
    lateinit var pipAdDelegate: PipAdDelegate
    var needsReload = false
    @JvmField var downloadRequested = false
    var favoriteEntity: FavoriteResEntity? = null
    @JvmField var isFavorite = false
    /**
     * The value 0 (defaultEntry) means no entry: it is never saved and never replaces a value that
     * is already set.
     */
    var applySuccessEntry: Int = defaultEntry
    var mainTabType: String? = null

    companion object {
        const val defaultEntry = 0
        /**
         * Returns false when the control's directory is missing, is a plain file, or its lookup
         * throws. Only on success does it run a PreviewTask on the main dispatcher, and then it
         * returns true. Because it suspends, it must be called from a coroutine.
         */
        suspend fun checkDownloadDir(
            activity: ControlDownloadActivity,
            controlKey: String
        ): Boolean {
            try {
                val controlFile = DiyStorage.getControlFile(activity, controlKey)
                if (!controlFile.exists() || !controlFile.isDirectory)
                    return false
            } catch (th: Throwable) {
                th.printStackTrace()
                return false
            }
            withContext(Dispatchers.Main, PreviewTask(activity, null, 0))
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins only when it holds a non-default value. For example, a saved 0 or no
        // saved key falls back to the intent extra, which also defaults to 0.
        applySuccessEntry = savedInstanceState?.getInt("extra_apply_success_list_entry", defaultEntry)?.takeIf { it != defaultEntry }
            ?: intent.getIntExtra("extra_apply_success_list_entry", defaultEntry)
        mainTabType = savedInstanceState?.getString("extra_main_tab_type")
            ?: intent.getStringExtra("extra_main_tab_type")
        val argControl = intent?.getSerializableExtra("EXTRA_CONTROL") as? SourceBrief
        val argKey = argControl?.key
        // Returns before the layout is inflated, so nothing else in onCreate runs and binding and
        // control stay uninitialized.
        if (argControl == null || argKey.isNullOrEmpty() || argControl.packageUrl.isNullOrEmpty()) {
            finish()
            return
        }
        control = argControl
        binding = ActivityControlDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupAd(this, binding.adView, RemoteConfigManager.getInstance().getNativeAdConfig(false).controlDownloadEnabled)
        previewHelper.attach(binding.root, defaultDrawable(R.drawable.bg_default_preview), this)
        pipAdDelegate = PipAdDelegate(this, PipAdFactory(this, 23))
        // default status height: 24dp
        binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Works out a minimum margin and compares it with the system status bar height.
            // Example: at density 2.75, 24dp gives 66px, so a 63px status bar still yields a top
            // margin of 66.
            val defaultTopMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                resources.displayMetrics
            ).toInt()
            var statusBarHeight = 0
            // getIdentifier returns 0 when the dimen is absent. takeIf then skips the lookup,
            // statusBarHeight stays 0, and the 24dp margin applies.
            resources.getIdentifier("status_bar_height", "dimen", "android")
                .takeIf { it > 0 }?.let(resources::getDimensionPixelSize)?.let { statusHeight ->
                    statusBarHeight = statusHeight
                }
            topMargin = max(defaultTopMargin, statusBarHeight)
        }
        binding.toolbar.setNavigationOnClickListener(ControlDownloadClickListener(this, 0))
        FetchDownloader.initFetch(applicationContext)
        previewHelper.setup(this, binding.root)
        // Premium users get the short preview size and a different gone-top margin on the action
        // layout. The params are assigned back so the margin change takes effect.
        if (IapManager.isPremium()) {
            val previewAnchor = binding.previewAnchor
            val anchorResources = previewAnchor.context.resources
            previewAnchor.updateLayoutParams {
                width = anchorResources.getDimensionPixelSize(R.dimen.control_preview_width_short)
                height = anchorResources.getDimensionPixelSize(R.dimen.control_preview_height_short)
            }
            previewHelper.prepare(this)
            val actionLayout = binding.actionLayout
            val goneMargin = actionLayout.resources.getDimensionPixelSize(R.dimen.preview_gone_margin_short_action)
            (actionLayout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.goneTopMargin = goneMargin
                actionLayout.layoutParams = it
            }
        }
        val fetcher = pipAdDelegate
        previewHelper.getPipHolder().adCallback = PipAdCallback(fetcher, 15)
        // post queues the preview binding on the main thread to run after onCreate returns, not
        // inside it.
        binding.root.post(PreviewBindRunnable(2, this, control))
        // One listener class serves the toolbar, download, report and favorite buttons and picks
        // its behaviour from the number 0 to 3.
        binding.download.setOnClickListener(ControlDownloadClickListener(this, 1))
        binding.report.setOnClickListener(ControlDownloadClickListener(this, 2))
        binding.favorite.setOnClickListener(ControlDownloadClickListener(this, 3))
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))
        val params = Bundle()
        // the pending source is consumed once
        val from: String? = LaunchSource.from
        // Cleared right after it is read, so a later screen does not log the same source again.
        LaunchSource.from = null
        if (from != null) params.putString("from", from)
        AnalyticsLogger.logEvent(params, "A_Co_Download_onCreate")
        // Only creates the BillViewModel scoped to this activity; the returned instance is not
        // kept.
        ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
        IapManager.premiumState.observe(this, ObserverWrapper(4, ViewModelObserver(this, 0)))
        controlViewModel = ViewModelProvider(this, AppViewModelFactory(application, 2))[FavoriteModel::class.java]
        // The key was checked non-empty above, so this observes the favorite state of this exact
        // control.
        FavoriteModel.liveDataFor(control.key.orEmpty())
            .observe(this, ObserverWrapper(4, ViewModelObserver(this, 1)))
        // Runs on IO inside lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { ControlDownloadTask(this@ControlDownloadActivity, 3).run() }
    }

    override fun onDestroy() {
        super.onDestroy()
        previewHelper.release()
        FetchDownloader.resumeDownloads()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent, such as in openControlActivity,
        // see the new extras.
        setIntent(intent)
        // Unlike onCreate, a missing or default value here keeps the current value instead of
        // resetting it.
        intent.getIntExtra("extra_apply_success_list_entry", defaultEntry)
            .takeIf { it != defaultEntry }
            ?.let { applySuccessEntry = it }
        intent.getStringExtra("extra_main_tab_type")
            ?.let { mainTabType = it }
        val argControl = intent.getSerializableExtra("EXTRA_CONTROL") as? SourceBrief
        val argKey = argControl?.key
        // An invalid new intent finishes the screen even while a valid control is shown.
        if (argControl == null || argKey.isNullOrEmpty() || argControl.packageUrl.isNullOrEmpty()) {
            finish()
            return
        }
        // The same storageKey is treated as the same control, and nothing is reloaded.
        if (argControl.storageKey == control.storageKey) return
        control = argControl
        // The load flags are reset before rebinding, so the preview and ad for the new control are
        // not taken as already loaded.
        previewLoaded = false
        adLoaded = false
        binding.root.post(PreviewBindRunnable(2, this, argControl))
        lifecycleScope.launch(Dispatchers.IO) { ControlDownloadTask(this@ControlDownloadActivity, 4).run() }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts another task, including the first resume right after onCreate, so at
        // startup both the 3 and 5 tasks run.
        lifecycleScope.launch(Dispatchers.IO) { ControlDownloadTask(this@ControlDownloadActivity, 5).run() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skips the default value, which matches the takeIf filter in onCreate.
        applySuccessEntry.takeIf { it != defaultEntry }?.let {
            outState.putInt("extra_apply_success_list_entry", it)
        }
        mainTabType?.let { outState.putString("extra_main_tab_type", it) }
    }

    fun openControlActivity() {
        startActivity(Intent(this@ControlDownloadActivity, ControlActivity::class.java).apply {
            putExtra("EXTRA_CONTROL", control)
            // Passes along the activity's current intent, as updated in onNewIntent, so the
            // forwarded extras match what this screen was last given.
            copyExtras(intent)
        })
        // Finishes after starting ControlActivity, so this screen is removed from the back stack.
        finish()
    }

}
