/*
 * Drives the install card for a theme's control resource. It reads the theme key from the fragment
 * arguments, watches unlock and resource records through three view models, and shows Unlock,
 * Download, Install or Enable, plus an optional watermark panel. Each LiveData observer rewrites
 * the shared flags purchased, downloaded, installed and watermarkHidden, then calls
 * refreshButtons, which builds the whole card from those flags. A tap follows the same state: with
 * nothing unlocked it asks for an ad; otherwise an IO coroutine looks for the control on disk and,
 * on a hit, sets installedLocally on the main thread and redraws. onCreate must run first, since
 * it sets key and the view models the observers use.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.model.BigThemeMode
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class InstallControlFragment : Fragment() {
    lateinit var key: String
    /**
     * The full argument value, of which key is the part before the first "~". The disk lookups use
     * this full form, while the observers use key.
     */
    private lateinit var storageKey: String
    lateinit var binding: CardBinding

    var destroyed = false
    /**
     * onDestroy clears this flag, and refreshButtons redraws only while it is false.
     */
    @JvmField var visible = false
    private var downloaded = false
    private var installed = false
    private var purchased = false
    /**
     * Set to true only on the main thread, once a pack file or control directory is found. Nothing
     * here resets it, so after the first hit the card stays in the Install or Enable state.
     */
    @JvmField var installedLocally = false
    private lateinit var model: ThemeUnlockViewModel
    private lateinit var billModel: BillViewModel
    lateinit var resourceViewModel: ResourceUnlockRepository
    private var loading = false
    private var watermarkHidden = false
    /**
     * Filled on the IO thread by resolveThemeFile from the expansion pack lookup, and left
     * unchanged when the lookup fails.
     */
    private var themeFile: File? = null
    private var themeFileName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty key, such as when the "list_key" argument is missing, no observer, lookup
        // or click handler is set up.
        if (key.isNotEmpty()) {
            // The pack file is tried first, and the control directory only when no usable file is
            // found; both checks run off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                if (!resolveThemeFile()) {
                    isStorageReady()
                }
            }
            // Both unlock observers write the same flags, so the latest emission from either one
            // wins. A null record leaves the flags as they were but still triggers a redraw, and
            // installed is reset to false on every record.
            model.observeThemeUnlockStatus(key).observe(viewLifecycleOwner) { unlockStatus ->
                if (unlockStatus != null) {
                    purchased = unlockStatus.isUnlocked(ContentType.CONTROL)
                    downloaded = unlockStatus.isDownloaded()
                    installed = false
                    if (!unlockStatus.isWatermarkHidden()) {
                        watermarkHidden = false
                    }
                }
                refreshButtons()
            }
            // Redraws on premium state changes without touching any flag.
            billModel.premiumState.observe(viewLifecycleOwner) {
                refreshButtons()
            }
            model.observeUnlockStatus(key, "control").observe(viewLifecycleOwner) { unlockStatus2 ->
                if (unlockStatus2 != null) {
                    purchased = unlockStatus2.isUnlocked(ContentType.CONTROL)
                    downloaded = unlockStatus2.isDownloaded()
                    installed = false
                    if (!unlockStatus2.isWatermarkHidden()) {
                        watermarkHidden = false
                    }
                }
                refreshButtons()
            }
            // Resource rows never change purchased, so a watermark row alone moves the card from
            // Unlock to Download. Trace: a ResourceUnlockStatusEntity arrives, map[SYSTEM] is that
            // row itself, downloaded becomes true and watermarkHidden becomes false.
            resourceViewModel.observeByPair(key, ContentType.CONTROL).observe(viewLifecycleOwner) { map ->
                val systemResource = map[ResourceVariant.SYSTEM]
                if (systemResource != null) {
                    downloaded = systemResource.isDownloaded()
                    installed = false
                    if (!systemResource.isWatermarkHidden()) {
                        watermarkHidden = false
                    }
                }
                refreshButtons()
            }
            // Makes the same update as the pair observer, reading the system copy through the
            // systemResource extension.
            resourceViewModel.observeByPath(key, "control").observe(viewLifecycleOwner) { resource ->
                val systemResource = resource.systemResource
                if (systemResource != null) {
                    downloaded = systemResource.isDownloaded()
                    installed = false
                    if (!systemResource.isWatermarkHidden()) {
                        watermarkHidden = false
                    }
                }
                refreshButtons()
            }
            // The branch order mirrors refreshButtons. Nothing unlocked asks for an ad with the
            // loading dialog allowed; unlocked but not found on disk rechecks the control
            // directory; already found rechecks the pack file.
            binding.content.card.setOnClickListener {
                when {
                    !purchased && !downloaded && !installed -> {
                        requestRewardAd(true)
                    }
                    !installedLocally -> {
                        lifecycleScope.launch(Dispatchers.IO) { isStorageReady() }
                    }
                    else -> {
                        lifecycleScope.launch(Dispatchers.IO) { resolveThemeFile() }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        FetchDownloader.resumeDownloads()
        visible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storageKey = arguments?.getString("list_key") ?: ""
        // For example, "abc~2" gives key "abc", and "abc" with no separator gives "abc". A missing
        // argument gives "" for both, which makes onViewCreated skip its setup.
        val separatorPos = storageKey.indexOf("~")
        key = if (separatorPos != -1) storageKey.substring(0, separatorPos) else storageKey
        AnalyticsLogger.logEvent("A_T_Install_Co_onCreate")
        val activity = activity ?: return
        model = ViewModelProvider(this, AppViewModelFactory(activity.application, 5))[ThemeUnlockViewModel::class.java]
        billModel = ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
        // Scoped to the activity, so this repository instance is shared with other fragments of
        // the same activity, while model and billModel live with this fragment.
        resourceViewModel = ViewModelProvider(
            activity,
            AppViewModelFactory(activity.application, 3)
        )[ResourceUnlockRepository::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardBinding.inflate(inflater, null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refreshButtons()
    }

    private suspend fun resolveThemeFile(): Boolean {
        // Returns false when detached, when the lookup throws, or when it yields no regular file
        // or a blank name; only then does onViewCreated fall back to isStorageReady.
        val activity = activity ?: return false
        try {
            val res = BigThemeMode(storageKey)
                .getExpansionPacksRes(activity, ContentType.CONTROL)
            val file = res.first
            val fileName = res.second
            if (file == null || !file.exists() || !file.isFile || fileName.isBlank()) {
                return false
            }
            themeFile = file
            themeFileName = fileName
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
        // The flag and the views change on the main thread because refreshButtons touches the
        // binding.
        withContext(Dispatchers.Main) {
            installedLocally = true
            refreshButtons()
        }
        return true
    }

    private suspend fun isStorageReady(): Boolean {
        val context = activity ?: return false
        try {
            val dir = DiyStorage.getControlFile(context, storageKey)
            // A missing path and a plain file at that path both count as not ready.
            if (!dir.exists() || !dir.isDirectory) {
                return false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
        withContext(Dispatchers.Main) {
            installedLocally = true
            refreshButtons()
        }
        return true
    }

    companion object {
        /** The control's files are on disk (see the member); for the unzip step's callers. */
        @JvmStatic
        suspend fun isStorageReady(fragment: InstallControlFragment): Boolean = fragment.isStorageReady()
    }

    fun requestRewardAd(showLoading: Boolean) {
        val activity = activity ?: return
        if (activity.isDestroyed || activity.isFinishing) return
        // The card is disabled before any ad is tried, and only the loading-dialog and toast
        // branches enable it again here.
        binding.content.card.isEnabled = false

        when {
            // Order of preference: a ready reward ad, then a loaded interstitial whose listener
            // runs the same reward callback, then the loading dialog when showLoading is true, and
            // otherwise a toast.
            AdMediationManager.getInstance(activity).rewardCoordinator.isReady() -> {
                AdHelper.showRewardAd(activity, AdCallbackTask2(3, activity, this), "theme_install_control")
            }
            AdMediationManager.getInstance(activity).interCoordinator.isLoaded() -> {
                AdHelper.`showIconClickAd$default`(activity, "theme_install_control", LifecycleListener { AdCallbackTask2(3, activity, this).onRewarded() }, 10)
            }
            showLoading -> {
                val dialog = AdLoadingDialogFragment()
                dialog.listener = AdLoadingCallback(this, 17)
                // Not cancelable, so the back key and outside taps don't dismiss the dialog.
                dialog.isCancelable = false
                dialog.show(activity.supportFragmentManager, "AdLoading")
                binding.content.card.isEnabled = true
            }
            else -> {
                Toast.makeText(activity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
                binding.content.card.isEnabled = true
            }
        }
    }

    fun refreshButtons() {
        val activity = activity ?: return
        // When visible is true the method returns without changing anything.
        if (!visible) {
            binding.content.badge.visibility = View.GONE

            // There are three states in order: nothing unlocked, unlocked but not on disk, and on
            // disk. Example: purchased false, downloaded true, installedLocally true and
            // UseControlDialog.isEnabled false give Install with the install icon.
            if (!purchased && !downloaded && !installed) {
                val text = getString(R.string.unlock)
                binding.content.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ad_new, 0, 0, 0)
                binding.content.actionButton.text = text
                // The ad badge also needs the remote config's installBadge flag.
                binding.content.badge.visibility =
                    if (RemoteConfigManager.getInstance().getAdBadgeController(false).installBadge && !purchased && !downloaded && !installed) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } else if (!installedLocally) {
                val text = getString(R.string.download)
                binding.content.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.content.actionButton.text = text
            } else {
                if (UseControlDialog.isEnabled(activity)) {
                    binding.content.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_theme_enable, 0, 0, 0)
                    binding.content.actionButton.setText(R.string.enable)
                } else {
                    val text = getString(R.string.install)
                    binding.content.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_theme_install, 0, 0, 0)
                    binding.content.actionButton.text = text
                }
            }

            // Continuing the example: if the unlock mode has a watermark tier and watermarkHidden
            // is false, the watermark panel replaces the action button, because a watermark-only
            // unlock is downloaded but not purchased.
            if (hasWatermarkTier(ThemeApplication.getUnlockMode()) && !installed && !purchased && downloaded && !watermarkHidden) {
                binding.content.watermarkLayout.visibility = View.VISIBLE
                binding.content.actionButton.visibility = View.GONE
                binding.content.infoButton.setOnClickListener { }
                // Close only shows a toast, and the panel stays until a flag change redraws the
                // card.
                binding.content.closeButton.setOnClickListener {
                    Toast.makeText(activity, R.string.watermark_close_toast, Toast.LENGTH_SHORT).show()
                }
            } else {
                binding.content.watermarkLayout.visibility = View.GONE
                binding.content.actionButton.visibility = View.VISIBLE
            }
        }
    }
}

// The observed LiveData hand on bare records: a theme or goods unlock row (the theme was unlocked
// in full) or a resource watermark row (it was unlocked with the watermark). Any row means the
// control can be downloaded; only a full unlock counts as bought and hides the watermark.
@Suppress("UNUSED_PARAMETER")
private fun Any.isUnlocked(type: ContentType): Boolean = this !is ResourceUnlockStatusEntity

/**
 * Ignores the record entirely. downloaded goes from false to true on the first non-null record,
 * and these observers never set it back to false.
 */
private fun Any.isDownloaded(): Boolean = true

private fun Any.isWatermarkHidden(): Boolean = this !is ResourceUnlockStatusEntity

/** The watermark record holds the system copy only. */
private operator fun Any?.get(variant: ResourceVariant): Any? = if (variant == ResourceVariant.SYSTEM) this else null

/**
 * The observed value serves as its own system copy. A null value yields null, so the path observer
 * skips the flag update but still redraws.
 */
private val Any?.systemResource: Any? get() = this
