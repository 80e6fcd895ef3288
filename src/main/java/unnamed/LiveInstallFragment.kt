/*
 * A fragment that shows the install card for one live wallpaper and moves it through unlock, ad
 * reward, download and install. onCreate splits the "list_key" argument into key and storageKey
 * and gets three view models, two from the fragment's store and one from the activity's.
 * onViewCreated starts a background task and binds five LiveData streams to StateCallback
 * instances. refreshInstallButton reads the boolean flags to choose between plain install text and
 * a watermark panel with an ad unlock. A click on the card runs an IO task, and startInstall
 * queues the download only while the activity is alive.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.model.BigThemeMode
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.themekit.widgets.themes.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveInstallFragment : Fragment() {

    /**
     * Set in onCreateView; its secondary view is cast to CardBindingWrapper at every use.
     */
    lateinit var binding: LiveInstallHelper
    /**
     * These five flags feed both startInstall's watermark decision and refreshInstallButton.
     */
    var isInstalled = false
    var isUnlocked = false
    var isExpansionReady = false
    var isOwned = false
    var isLocked = false
    @JvmField var isListening = false
    var isDestroyed = false
    /**
     * Theme identifier: storageKey cut at the first '~', or all of it when there is none.
     */
    lateinit var key: String
    /**
     * The raw "list_key" argument, or "" when it is absent; file lookups and the download request
     * use this.
     */
    lateinit var storageKey: String
    lateinit var model: ThemeUnlockViewModel
    lateinit var billModel: BillViewModel
    var resourceFile: File? = null
    /**
     * Filled only by prepareResources; while it is blank, onInstallClick does nothing.
     */
    var resourceName = ""
    /**
     * Taken from the activity's store, so other fragments of the same activity asking with the
     * same key get this instance.
     */
    lateinit var resourceViewModel: ResourceUnlockRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, and the primary view is returned as the root.
        binding = LiveInstallHelper.inflateLiveInstall(inflater, null)
        return binding.primary as View
    }

    companion object {

        /**
         * The watermark result drives two values: needReplace, and the install image, which is
         * ic_water_mask when true and 0 otherwise. Nothing is queued if the activity is gone or
         * finishing, or if storageKey is empty.
         */
        fun startInstall(wp: LiveInstallFragment) {
            val hasOffline = AppHelper.isWatermarkEligible(
                wp.isInstalled,
                wp.isUnlocked,
                wp.isExpansionReady,
                wp.isOwned,
                wp.isLocked
            )
            val key = wp.storageKey
            val icon = if (hasOffline) R.drawable.ic_water_mask else 0
            val activity = wp.activity

            if (activity != null && !activity.isDestroyed && !activity.isFinishing && key.isNotEmpty()) {
                BillingLogTag.startDownload(
                    activity,
                    activity.packageName,
                    DownloadRequest(
                        key, DiyMode.NORMAL,
                        "", "",
                        needReplace = hasOffline,
                        installImageResId = icon
                    ), StateCallback(wp, 6), MultiActionFunction(10)
                )
            }
        }

        /**
         * Returns false when detached, when the live file is not an existing regular file, or when
         * the lookup throws. withContext suspends until ResourceReadyTask finishes on Main, so
         * true is returned only after it has run.
         */
        suspend fun checkResourceFile(wp: LiveInstallFragment): Boolean {
            val activity = wp.activity ?: return false
            try {
                val name = DiyStorage.getLiveFile(activity, wp.storageKey)
                if (!name.isFile || !name.exists()) return false
            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }
            withContext(Dispatchers.Main, ResourceReadyTask(wp, null, 0))
            return true
        }

        /**
         * Both halves of the returned pair must be valid: a file that exists and is a regular
         * file, and a non-blank name. For example, an existing file paired with "" gives false and
         * leaves resourceFile and resourceName untouched. The fields are written before the switch
         * to Main, so LiveInstallUiTask sees them.
         */
        suspend fun prepareResources(wp: LiveInstallFragment): Boolean {
            val activity = wp.activity ?: return false
            try {
                val obj = BigThemeMode(wp.storageKey).getExpansionPacksRes(
                    activity,
                    ContentType.LIVE_WALLPAPER
                )
                val file = obj.first
                val name: String? = obj.second

                if (file != null && file.exists() && file.isFile) {
                    if (!name.isNullOrBlank()) {
                        wp.resourceFile = file
                        wp.resourceName = name
                    } else return false
                } else {
                    return false
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }

            withContext(Dispatchers.Main, LiveInstallUiTask(activity, wp, null, 12))
            return true
        }
    }

    /**
     * The activity is only a guard here; a detached fragment changes no views.
     */
    fun refreshInstallButton() {
        val activity = activity ?: return

        // The label is reset only when one of these flags is true; otherwise it keeps its current
        // text and icon.
        if (isInstalled || isOwned || isUnlocked) {
            (binding.secondary as CardBindingWrapper).installText.text = getString(R.string.install)
            (binding.secondary as CardBindingWrapper).installText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_theme_install, 0, 0, 0
            )
        }

        val installed = isInstalled
        val unlocked = isUnlocked
        val owned = isOwned
        val locked = isLocked
        // Example: owned true, installed, unlocked and locked false, and an unlock mode with a
        // watermark tier give true. Any of installed, unlocked or locked being true gives false.
        val shouldWatermark = MediaUtils.getUnlockMode().hasWatermarkTier() && !unlocked && !installed && owned && !locked

        (binding.secondary as CardBindingWrapper).watermarkPanel.visibility = if (shouldWatermark) View.VISIBLE else View.GONE
        (binding.secondary as CardBindingWrapper).installText.visibility = if (!shouldWatermark) View.VISIBLE else View.GONE

        // Listeners for the watermark panel are attached only here. The ad path passes false, so a
        // missing ad ends in a toast, not the loading dialog.
        if (shouldWatermark) {
            (binding.secondary as CardBindingWrapper).installIcon.setOnClickListener { v -> onInstallClick() }
            (binding.secondary as CardBindingWrapper).adUnlockIcon.setOnClickListener {
                showRewardAd(false)
            }
        }

        (binding.secondary as CardBindingWrapper).badgeText.visibility = if (
            !(RemoteConfigManager.getInstance().getAdBadgeController(false).installBadge) ||
            installed || owned || unlocked || shouldWatermark
        ) View.GONE else View.VISIBLE
    }

    /**
     * Example: "abc~2" gives storageKey "abc~2" and key "abc". A missing argument gives "" for
     * both, and onViewCreated then returns early.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rawKey = arguments?.getString("list_key") ?: ""
        storageKey = rawKey
        // Only the part before the first '~' identifies the theme
        val separatorIndex = rawKey.indexOf("~")
        key = if (separatorIndex != -1) rawKey.substring(0, separatorIndex) else rawKey

        AnalyticsLogger.logEvent("A_T_Install_Li_onCreate")
        // The view-model lookups below need the activity's application and store.
        val activity = activity ?: return

        // The string matches ViewModelProvider's default key for the class, so the instance is the
        // one that get(Class) would return. qualifiedName is null for local or anonymous classes,
        // hence the throw.
        val threadClassKey = ThemeUnlockViewModel::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Scoped to this fragment's store, so it lasts as long as the fragment.
        model = ViewModelProvider(
            this.viewModelStore,
            AppViewModelFactory(activity.application,
                5
            )
        )
            .get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$threadClassKey",
                ThemeUnlockViewModel::class.java
            )


        val controllerClassKey = BillViewModel::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        billModel = ViewModelProvider(
            this.viewModelStore,
            BillViewModelFactory(0)
        )
            .get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$controllerClassKey",
                BillViewModel::class.java
            )


        val serviceClassKey = ResourceUnlockRepository::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        resourceViewModel = ViewModelProvider(
            activity.viewModelStore,
            AppViewModelFactory(activity.application,
                3
            )
        )
            .get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$serviceClassKey",
                ResourceUnlockRepository::class.java
            )
    }

    /**
     * Tries a reward ad first, then an interstitial, then the dialog or a toast. The card is
     * disabled up front and re-enabled here only in the two branches where no ad is shown.
     */
    fun showRewardAd(showDialog: Boolean) {
        val activity = activity ?: return
        if (activity.isDestroyed || activity.isFinishing) return
        (binding.secondary as CardBindingWrapper).installCard.isEnabled = false
        val unlockController = AdMediationManager.instance
        if (AppServices.adManager(activity).rewardCoordinator.isReady()) {
            AdHelper.showRewardAd(activity, AdCallbackTask2(11, activity, this), "theme_install_live")
        } else {
            if (AppServices.adManager(activity).interCoordinator.isReady()) {
                AdHelper.`showIconClickAd$default`(
                    activity, "theme_install_live",
                    TaggedCallback2(8, activity, this), 10
                )
            } else {
                if (showDialog) {
                    // Not cancelable, so the user cannot dismiss it by pressing back.
                    AdLoadingDialogFragment().apply {
                        listener = TypedDelegate(this@LiveInstallFragment, 19)
                        isCancelable = false
                    }.show(activity.supportFragmentManager, "AdLoading")
                    (binding.secondary as CardBindingWrapper).installCard.isEnabled = true
                } else {
                    android.widget.Toast.makeText(activity, R.string.reward_ad_not_ready, android.widget.Toast.LENGTH_SHORT).show()
                    (binding.secondary as CardBindingWrapper).installCard.isEnabled = true
                }
            }
        }
    }

    /** A live package download is running; set before it is queued. */
    var isInstalling = false

    /**
     * The live package downloaded to [zipPath] is unpacked into the live folder under the storage
     * key, then applied on the main thread.
     */
    fun onIconDownloadSuccess(zipPath: String, context: FragmentActivity) {
        SourceCheck.isAllowed(zipPath, DiyStorage.getLiveDir(context), storageKey, resourceName, key)
        // Clearing the flag and applying both happen on the main thread, after the unpack call
        // returns.
        context.runOnUiThread {
            isInstalling = false
            handleApply()
        }
    }

    /** Applies the installed live wallpaper through the install flow. */
    fun handleApply() {
        startInstall(this)
    }

    fun onInstallClick() {
        // Logged before the guard, so clicks that are ignored are counted too.
        AnalyticsLogger.logEvent("A_T_Install_Li_Install_onClick")
        if (resourceName.isBlank()) {
            return
        }
        val activity = activity ?: return
        (binding.secondary as CardBindingWrapper).installCard.isEnabled = false
        (binding.secondary as CardBindingWrapper).progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO, block = InstallResourceTask(this, activity, null, 23))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity ?: return
        // The billing handler sees every result first. Activity.RESULT_OK (-1) for request 992
        // then triggers the rate prompt check.
        BillingLogTag.instance.handleResult(activity, requestCode, resultCode, data)
        if (992 == requestCode && resultCode == -1) {
            AppUtils3.tryShowRateUs("save_success", activity, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty key nothing is observed and no click listener is attached to the card.
        if (key.isEmpty()) return

        lifecycleScope.launch(Dispatchers.IO, block = LiveInstallStartTask(this, null, 0))

        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and bound
        // again when it is recreated. Each stream gets its own StateCallback index, from 0 to 4.
        model.observeThemeUnlockStatus(key).observe(viewLifecycleOwner, ObserverWrapper(16, StateCallback(this, 0)))
        billModel.premiumState.observe(viewLifecycleOwner, ObserverWrapper(16, StateCallback(this, 1)))
        model.observeUnlockStatus(key, "live")
            .observe(viewLifecycleOwner, ObserverWrapper(16, StateCallback(this, 2)))
        resourceViewModel.observeByPair(key, ContentType.LIVE_WALLPAPER)
            .observe(viewLifecycleOwner, ObserverWrapper(16, StateCallback(this, 3)))
        resourceViewModel.observeByPath(key, "live")
            .observe(viewLifecycleOwner, ObserverWrapper(16, StateCallback(this, 4)))
        (binding.secondary as CardBindingWrapper).installCard.setOnClickListener { v -> onInstallClick() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is set after super.onDestroy, then downloads are resumed and listening is
        // turned off.
        isDestroyed = true
        FetchDownloader.resumeDownloads()
        isListening = false
    }
}
