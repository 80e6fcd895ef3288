/*
 * Shows a bottom sheet for previewing a widget source and installing or saving it. onCreate wires
 * up the favourite LiveData, the pager, tabs and click listeners, then starts an IO load of any
 * copy already unpacked under the widget's storage key. loadWidgetItem reads and parses
 * widgets_spec.json from that folder into widgetItem, then shows the dialog on the main thread.
 * onInstallClick either hands a MyWidgetEntity to the listener when in save mode, or checks for a
 * local copy and otherwise starts a download worker. widgetItem and isSaveMode are shared between
 * these coroutines and the main thread, and applySaveMode switches the UI between the two paths.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import com.live.wallpaper.theme.background.launcher.free.view.TestResReportView
import com.themekit.widgets.themes.R
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetInstallDialog : BottomDialog {
    lateinit var binding: DialogBottomSetWidgetBinding
    lateinit var activity: FragmentActivity
    /**
     * When true, cancel and dismiss call InstallDialogHelper.close instead of closing the dialog
     * itself.
     */
    var isHelperOpen: Boolean = false
    var isLoaded: Boolean = false
    /**
     * Read only in save mode, where the entity's size is position + 1; for example, position 0
     * gives size 1.
     */
    var position: Int = 0
    /**
     * Assigned only in the two-argument constructor. The five-argument constructor delegates to
     * it, so every instance sets this field once.
     */
    val isPreview: Boolean

    /**
     * Built with this dialog and 2, then registered in onCreate on the favourite LiveData with the
     * activity as lifecycle owner.
     */
    val observer: DispatchingObserver
    /**
     * Written by loadWidgetItem off the main thread. A non-null value means a local copy was
     * parsed; onCreate then applies save mode and hides resMenu.
     */
    var widgetItem: WidgetItem? = null
    var favoriteModel: FavoriteModel? = null
    var favoriteLiveData: LiveData<*>? = null
    var pending: Boolean = false
    var favoriteEntity: FavoriteResEntity? = null
    /**
     * Set true only when a built entity is handed to the listener.
     */
    var installed: Boolean = false
    var sourceBrief: SourceBrief? = null
    var listener: WidgetListener? = null
    var adjustFlag: Boolean = false
    /** Set once the sheet is dismissed; a download finishing later leaves it alone. */
    var closed: Boolean = false
    var isFavorite: Boolean = false

    /**
     * Chooses which path onInstallClick takes. Only applySaveMode sets it true.
     */
    var isSaveMode = false
    /**
     * Prefix for every analytics event name here, for example "A_Wi_Preview_show".
     */
    var pageTag = "A_Wi_Preview"

    /**
     * The delegated constructor runs first, so isPreview and observer are set before these
     * assignments.
     */
    constructor(
        context: FragmentActivity,
        sourceBrief: SourceBrief,
        isPreview: Boolean,
        listener: WidgetListener?,
        adjustFlag: Boolean
    ) : this(context, isPreview) {
        this.sourceBrief = sourceBrief
        this.listener = listener
        this.activity = context
        this.adjustFlag = adjustFlag
        this.isSaveMode = false
        this.pageTag = "A_Wi_Preview"
    }

    constructor(context: FragmentActivity, isPreview: Boolean) : super(context) {
        this.isPreview = isPreview
        this.pageTag = "A_Wi_Preview"
        this.observer = DispatchingObserver(this, 2)
    }

    override fun onInit(context: Context) {
        // binding is lateinit and is assigned here, so any code that touches it before onInit runs
        // throws UninitializedPropertyAccessException.
        binding = DialogBottomSetWidgetBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
    }

    /**
     * In save mode, this builds an entity from sourceBrief, or failing that from widgetItem,
     * reports it and dismisses, then returns early after logging _Install_onClick. Otherwise it
     * starts the local check followed by a download, hides the install button and logs
     * _onDownload_onClick.
     */
    fun onInstallClick(){
        var install: MyWidgetEntity? = null
        if (isSaveMode) {
            val sb = StringBuilder()
            sb.append(pageTag)
            sb.append("_Install_onClick")
            val sb2 = sb.toString()
            var pos = position
            // The fallback type when widgetItem has no type.
            var type = 8
            if (sourceBrief != null) {
                val brief = sourceBrief!!
                // A catalogue widget is a pure widget (position -1), drawn from its unpacked folder.
                install = MyWidgetEntity(key = brief.getStorageKey(), size = pos + 1, type = brief.widgetType)
            } else if (widgetItem != null) {
                // Arguments in order: key, widgetItem's position, size pos + 1, type, then 0, an
                // empty list and false. A missing key or position falls back to "" or 0.
                install =
                    MyWidgetEntity(widgetItem?.key ?: "",
                        widgetItem?.position ?: 0,
                        pos + 1,
                        widgetItem?.type ?: type,
                        0,
                        emptyList(),
                        false
                    )
            }
            // With neither source present, install stays null and the unzip-failure toast appears.
            // The dialog is dismissed in both cases.
            if (install != null) {
                installed = true
                listener?.onWidgetUpdated(install)
            } else {
                Toast.makeText(context, R.string.download_failed_unzip, Toast.LENGTH_SHORT).show()
            }
            AnalyticsLogger.logEvent(sb2)
            dismiss()
            return
        } else {
            // With a null sourceBrief nothing runs here, but the button is still hidden and the
            // event is still logged below.
            sourceBrief?.let { sourceBrief: SourceBrief ->
                val mKey = sourceBrief.getStorageKey()
                var mUrl = ""
                sourceBrief.packageUrl?.let { url ->
                    mUrl = url
                }

                // The widget directory is resolved once and cached in DiyStorage.widgetDirCache;
                // an empty string means it has not been resolved yet.
                if (DiyStorage.widgetDirCache.isEmpty()) {
                    DiyStorage.widgetDirCache = DiyStorage.getOrCreateDir(context, null, "widget")
                }
                // A fixed file name inside the cached widget directory.
                val tmpPath = DiyStorage.widgetDirCache + "/tmp.zip"
                // A null packageUrl leaves mUrl empty, so it ends here with the key toast and a
                // dismiss, as does an empty key.
                if (mKey.isEmpty() || StringUtils.isBlank(mUrl)) {
                    Toast.makeText(
                        context,
                        R.string.download_failed_key,
                        Toast.LENGTH_LONG
                    )
                        .show()

                    dismiss()
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressText.visibility = View.VISIBLE
                    // The load runs off the main thread. Progress views are hidden on Main
                    // whatever the outcome; a widget on disk is offered for saving, any other is
                    // downloaded to tmpPath and unpacked into its entry, the worker's UI tasks
                    // showing the progress and the end.
                    GlobalScope.launch(Dispatchers.IO) {
                        // false covers both a missing folder and any read or parse failure, so
                        // either one leads to a fresh download.
                        val loaded = loadWidgetItem(this@WidgetInstallDialog, mKey)
                        withContext(Dispatchers.Main) {
                            binding.progressBar.visibility = View.GONE
                            binding.progressText.visibility = View.GONE
                            if (!loaded) {
                                // The worker is cast to a suspend block and run on IO with the
                                // key, URL and tmpPath taken from this click.
                                GlobalScope.launch(Dispatchers.IO, block = SuspendWorker(this@WidgetInstallDialog, sourceBrief, mKey, mUrl, tmpPath, null) as suspend CoroutineScope.() -> Unit)
                            } else {
                                // Reached only when the local copy parsed; loadWidgetItem has
                                // already shown the dialog on Main.
                                applySaveMode()
                            }
                        }
                    }
                }
            }
        }
        // This runs right after the launch without waiting for it, so the button hides at once.
        // applySaveMode makes it visible again if a local copy loads.
        binding.installButton.visibility = View.GONE

        val sb = StringBuilder().apply {
            append(pageTag)
            append("_onDownload_onClick")
        }.toString()
        AnalyticsLogger.logEvent(sb)
    }

    override fun cancel() {
        // While the helper is open, the dialog's own cancel is not called.
        if (isHelperOpen) {
            InstallDialogHelper.close(context)
        } else {
            super.cancel()
        }
    }

    override fun dismiss() {
        // The same routing covers the dismiss calls inside onInstallClick.
        if (isHelperOpen) {
            InstallDialogHelper.close(context)
        } else {
            super.dismiss()
        }
    }

    /**
     * Safe to repeat: onCreate, when isSaveMode or widgetItem is set, and the successful
     * local-load path can each call it, and each call restyles the button and hides the progress
     * views.
     */
    fun applySaveMode() {
        isSaveMode = true
        binding.installButton.visibility = View.VISIBLE

        (binding.installButton as Button).setTextColor(context.resources.getColor(R.color.set_widget_color))
        binding.installButton.setBackgroundResource(R.drawable.bg_widget_download_btn)

        // Without pin-widget support the button reads "save"; with support it reads "unlock".
        if (!WidgetUtils.isPinWidgetSupported(context)) {
            (binding.installButton as Button).setText(R.string.save)
        } else {
            (binding.installButton as Button).setText(R.string.unlock)
        }

        binding.progressBar.visibility = View.GONE
        binding.progressText.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In preview mode the ad view's b() is called. Otherwise the ad is shown only when remote
        // config enables it for this dialog.
        if (isPreview) {
            (binding.adView as AdNewMediumBannerView).b()
        } else {
            Coroutines.setVisibleIfEnabled(binding.adView as AdNewMediumBannerView, RemoteConfigManager.getInstance().getNativeAdConfig(false).widgetInstallDialogEnabled)
        }

        // The key below follows ViewModelProvider's default-key format,
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified class name, so the
        // same instance is shared with default lookups in this activity's store.
        val viewModelStore = activity.viewModelStore
        val factory = AppViewModelFactory(Objects.requireNonNull(activity.application), 2)
        val provider = ViewModelProvider(viewModelStore, factory)
        val orCreateKotlinClass = FavoriteModel::class
        val canonicalName = orCreateKotlinClass.qualifiedName
        // qualifiedName is null only for local or anonymous classes. In that case all setup is
        // skipped and only the report below runs.
        if (canonicalName != null) {
            val qualifiedName = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
            favoriteModel =
                provider.get(qualifiedName, orCreateKotlinClass.java) as FavoriteModel?
            val liveData = FavoriteModel.liveDataFor(sourceBrief?.key ?: "")
            favoriteLiveData = liveData
            liveData.observe(activity, observer)
            binding.cancelButton.setOnClickListener(DialogClickListener(this, 0))
            val viewPager = binding.viewPager as ViewPager2
            viewPager.setOffscreenPageLimit(2)
            viewPager.setAdapter(WidgetPagerAdapter(sourceBrief, widgetItem))
            TabLayoutMediator(binding.tabLayout as TabLayout, viewPager, TabConfigStrategy(23)).attach()
            val childAt = viewPager.getChildAt(0)
            // ViewPager2's first child is its inner RecyclerView; the type check guards the cast.
            if (childAt is RecyclerView) {
                childAt.overScrollMode = 2
            }
            viewPager.registerOnPageChangeCallback(PageChangeRouter(this, 3))
            if (isSaveMode) {
                applySaveMode()
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the menu appears only when no widgetItem
            // has been set yet.
            binding.resMenu.visibility =
                if (widgetItem == null) 0 else 8
            // The menu layout is adjusted only when the menu is visible.
            if (binding.resMenu.visibility == 0) {
                AppConfig.getInstance().adjustMenuLayout(
                    binding.rootView,
                    binding.reportButton as View,
                    binding.favoriteButton,
                    adjustFlag
                )
            }
            (binding.testView as TestResReportView).setResKey(sourceBrief?.key ?: "")
            // The test view appears only when resTestMode is 1.
            binding.testView.visibility =
                if (ThemeApplication.resTestMode == 1) 0 else 8
            (binding.reportButton as View).setOnClickListener(DialogClickListener(this, 1))
            binding.favoriteButton.setOnClickListener(DialogClickListener(this, 2))
            binding.installButton.setOnClickListener(DialogClickListener(this, 3))
            setOnDismissListener(DialogDismissListener(this, 0))
            // A separate local load by storage key. If it succeeds, it fills widgetItem and shows
            // the dialog, but it does not apply save mode.
            sourceBrief?.let { brief ->
                GlobalScope.launch(Dispatchers.IO) {
                    loadWidgetItem(this@WidgetInstallDialog, brief.getStorageKey())
                }
            }
            // Read straight after the launch above, without waiting for it.
            if (widgetItem != null) {
                applySaveMode()
            }
            val sb: StringBuilder = StringBuilder()
            sb.append(pageTag)
            sb.append("_show")
            val sb2: String = sb.toString()
            val bundle: Bundle = Bundle()
            // from is read and then cleared, so a launch source is attached to only one show
            // event.
            val from: String? = LaunchSource.from
            LaunchSource.from = null
            if (from != null) {
                bundle.putString("from", from)
            }
            AnalyticsLogger.logEventWithParams(bundle, sb2)
            return
        }
        // Reached only when qualifiedName is null.
        ErrorReporter.report("Local and anonymous classes can not be ViewModels")
    }

    fun requireHostActivity(): FragmentActivity = activity

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The guard is needed because binding is unset if onInit never ran.
        if (this::binding.isInitialized) {
            (this.binding.adView as AdNewMediumBannerView).onDestroy()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        suspend fun loadWidgetItem(dVar: WidgetInstallDialog, str: String): Boolean {
            try {
                val file = DiyStorage.getWidgetEntry(dVar.context, str)
                val isDirectory = file.exists() && file.isDirectory
                if (!isDirectory) {
                    return false
                }
                val json = FileTextReader.readText(DiyStorage.getWidgetFileInDir(dVar.context, str, "widgets_spec.json"))
                val item = Gson().fromJson(
                    json,
                    WidgetItem::class.java
                )
                item.check(str)
                // Written on the caller's dispatcher, which is IO for both callers shown.
                dVar.widgetItem = item
            } catch (th: Throwable) {
                th.printStackTrace()
                return false
            }
            withContext(Dispatchers.Main) {
                // 0 is View.VISIBLE, so show runs only while the root view is not visible.
                if (dVar.binding.rootView.visibility != 0) {
                    dVar.show()
                }
                dVar.isLoaded = false
            }
            return true
        }
    }
}
