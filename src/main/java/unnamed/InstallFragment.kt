/*
 * Shows one wallpaper pack's preview with an install or unlock control, and keeps that control in
 * step with premium state and unlock records. onCreate splits the list argument into key and
 * storageKey and gets the two view models. onViewCreated starts decoding the preview on an IO
 * coroutine and subscribes to LiveData for premium state, the pack record, the installed record
 * and two more lookups. The observers change the isInstalled, isUnlocked, isPremium and isBusy
 * flags and then call updateButtons, which rebuilds the controls from those flags. Installing
 * needs previewBitmap, so taps do nothing until loadBitmap has decoded the file.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elbelix.plugin.model.StatusBarPackStorage
import com.google.android.material.card.MaterialCardView
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstallFragment : Fragment() {

    lateinit var key: String

    lateinit var binding: CardBinding
    private lateinit var billModel: BillViewModel
    private lateinit var resourceViewModel: ResourceUnlockRepository

    var isInstalled = false
    var isUnlocked = false
    var isPremium = false
    /**
     * Set while an install started by the path observer runs. The pack and installed observers
     * clear it. While it is set, the unlock layout stays hidden.
     */
    var isBusy = false
    var isLoaded = false
    /**
     * Written on the IO thread by loadBitmap and read on the main thread by onInstallClick. It is
     * null until decoding ends, and stays null if decoding fails.
     */
    var previewBitmap: Bitmap? = null
    /** The full list argument, "~" suffix included; the pack files and the install use it. */
    var storageKey = ""
    /** Keys of the records seen under the wallpaper's tab path. */
    private val unlockedItems = HashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty key, and onViewCreated then returns before attaching
        // anything.
        storageKey = arguments?.getString("list_key") ?: ""
        // The argument may carry a suffix after "~". Only the part before it is the key, so
        // "abc~2" gives key "abc", while storageKey keeps the full "abc~2" for install.
        val index = storageKey.indexOf("~")
        key = if (index != -1) storageKey.substring(0, index) else storageKey
        AnalyticsLogger.logEvent("A_Wa_InstallSb_Wa_onCreate")
        val activity = activity ?: return
        billModel = ViewModelProvider(this, BillViewModelFactory(0)).get(BillViewModel::class.java)
        // This model is scoped to the activity, so other fragments of that activity asking for
        // ResourceUnlockRepository get the same instance. billModel belongs to this fragment
        // alone.
        resourceViewModel = ViewModelProvider(
            activity,
            AppViewModelFactory(activity.application, 3)
        ).get(ResourceUnlockRepository::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardBinding.inflate(inflater, container)
        return binding.primary as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a key, no loading, observers or click listener are set up, and the panel stays
        // as inflated.
        if (key.isEmpty()) {
            return
        }
        val activity: Activity? = activity
        if (activity == null) {
            return
        }
        ((binding.secondary as InstallPanelBinding).progressBar as ProgressBar).visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            loadBitmap(activity.applicationContext)
        }
        billModel.premiumState.observe(viewLifecycleOwner) {
            isPremium = it
            updateButtons()
        }
        // A non-empty record under the pack path marks the wallpaper unlocked. A null record or
        // one with an empty key is ignored, so this observer never clears the flag.
        resourceViewModel.observeKey("Wallpaper" + key + "/pack").observe(viewLifecycleOwner) {
            if (it == null || (it as ResourceUnlockStatusEntity).key.isEmpty()) {
                return@observe
            }
            isUnlocked = true
            isBusy = false
            updateButtons()
        }
        resourceViewModel.observeKey("Wallpaper" + key).observe(viewLifecycleOwner) {
            if (it == null || (it as ResourceUnlockStatusEntity).key.isEmpty()) {
                return@observe
            }
            isInstalled = true
            isBusy = false
            updateButtons()
        }
        resourceViewModel.observeByPair(key, ContentType.STILL_WALLPAPER).observe(viewLifecycleOwner) { item ->
            item ?: return@observe
            val itemKey = (item as ResourceUnlockStatusEntity).key
            // Items not yet in unlockedItems are added to it. isUnlocked is then left for the pack
            // path observer to set.
            if (unlockedItems.contains(itemKey)) {
                isUnlocked = true
            } else {
                unlockedItems.addAll(listOf(itemKey))
            }
            updateButtons()
        }
        // When a non-empty path record arrives, an installed wallpaper's record is deleted. An
        // unlocked but uninstalled one starts an install with the full storageKey and stays busy
        // until the installed or pack observer resets isBusy.
        resourceViewModel.observeByPath(key, "wallpaper").observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            if ((list as ResourceUnlockStatusEntity).key.isEmpty()) {
                return@observe
            }
            if (isInstalled) {
                resourceViewModel.delete(list)
            } else if (isUnlocked) {
                resourceViewModel.install(activity, storageKey)
                isBusy = true
            }
            updateButtons()
        }
        ((binding.secondary as InstallPanelBinding).installCard as MaterialCardView).setOnClickListener {
            onInstallClick()
        }
        // Makes the controls match the starting flags before any LiveData emits.
        updateButtons()
    }

    private fun onInstallClick() {
        val activity = activity ?: return
        previewBitmap ?: return
        AnalyticsLogger.logEvent("A_Wa_InstallSb_Wa_Install")
        // The chosen WallpaperManager flag and its name go to ActionTask2, which applies the
        // preview bitmap and logs the install.
        InstallDialog(activity, activity, AdEventListener { code, type ->
            AnalyticsLogger.logEvent("A_Wa_InstallSb_Wa_Install_Ok")
            ActionTask2(this@InstallFragment, type, code, 7).onDismiss()
        }).show()
        AnalyticsLogger.logEvent("A_Wa_InstallSb_Wa_Install_onClick")
    }

    private fun updateButtons() {
        // Observers and loadBitmap can call this. The check returns early while the lateinit
        // binding is still unset.
        if (!::binding.isInitialized) {
            return
        }
        val activity = activity ?: return
        val unlocked = isUnlocked
        val installed = isInstalled
        val premium = isPremium
        val busy = isBusy
        val application = ThemeApplication.instance
        // Example: an unlock mode with a watermark tier, premium true and the other three flags
        // false shows the unlock layout and hides the install button. Any true installed, unlocked
        // or busy flag hides the unlock layout.
        val showUnlock = ThemeApplication.getUnlockMode().hasWatermarkTier() && !installed && !unlocked && premium && !busy
        ((binding.secondary as InstallPanelBinding).unlockLayout as ConstraintLayout).visibility =
            if (showUnlock) View.VISIBLE else View.GONE
        ((binding.secondary as InstallPanelBinding).installButton as TextView).visibility =
            if (showUnlock) View.GONE else View.VISIBLE
        ((binding.secondary as InstallPanelBinding).installBadge as TextView).visibility = View.GONE

        if (showUnlock) {
            // The preview installs the wallpaper as it is, watermark included.
            ((binding.secondary as InstallPanelBinding).previewImage as ImageView).setOnClickListener {
                onInstallClick()
            }
            // A watched reward ad unlocks it: the pack record the pack path observer waits for.
            ((binding.secondary as InstallPanelBinding).blurImage as ImageView).setOnClickListener {
                AdHelper.showRewardAd(activity, object : AdCallback() {
                    // Saving only happens after onRewarded has run, so closing the ad early saves
                    // no record.
                    private var rewarded = false

                    override fun onRewarded() {
                        rewarded = true
                    }

                    override fun onAdDismissed() {
                        if (!rewarded) return
                        lifecycleScope.launch(Dispatchers.IO) {
                            resourceViewModel.saveWallpaper(ResourceUnlockStatusEntity("$key/pack"))
                        }
                    }
                }, "see_asset_from_installation")
            }
        } else {
            // Example: with installed, unlocked and premium all false, the button reads Unlock
            // with the ad icon, and the badge appears only if remote config's installBadge is set.
            val show = installed || unlocked || premium
            if (show) {
                ((binding.secondary as InstallPanelBinding).installButton as TextView).setText(R.string.install)
                ((binding.secondary as InstallPanelBinding).installButton as TextView)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_theme_install, 0, 0, 0)
            } else {
                ((binding.secondary as InstallPanelBinding).installButton as TextView).setText(R.string.unlock)
                ((binding.secondary as InstallPanelBinding).installButton as TextView)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ad_new, 0, 0, 0)
                ((binding.secondary as InstallPanelBinding).installBadge as TextView).visibility =
                    if (RemoteConfigManager.getInstance().getAdBadgeController(false).installBadge) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Runs on Dispatchers.IO. It touches views only through runOnUiThread.
     */
    private fun loadBitmap(context: Context) {
        // The pack's own wallpaper file; a pack without one gives a null bitmap.
        val input = StatusBarPackStorage.wallpaperFile(DiyStorage.getStatusBarFile(context, storageKey))
        val bitmap = try {
            // A null file makes input!! throw, and the catch turns that into a null bitmap, the
            // same as a failed decode.
            BitmapFactory.decodeFile(input!!.path)
        } catch (error: Exception) {
            error.printStackTrace()
            null
        }
        previewBitmap = bitmap
        // If the fragment is detached, activity is null and nothing is shown. previewBitmap is
        // still set.
        activity?.runOnUiThread {
            if (bitmap == null) {
                ((binding.secondary as InstallPanelBinding).progressBar as ProgressBar).visibility = View.GONE
            } else {
                ((binding.secondary as InstallPanelBinding).progressBar as ProgressBar).visibility = View.GONE
                ((binding.secondary as InstallPanelBinding).previewImage as ImageView).setImageBitmap(bitmap)
                // Called again so the unlock listeners are set up now that a preview exists.
                updateButtons()
            }
        }
        if (bitmap == null) {
            return
        }
        // The blurred copy is also computed on the IO thread. It goes into blurImage, the view
        // whose tap starts the reward ad.
        val blurredBitmap = AppUtils2.blurBitmap(context, bitmap, 25f)
        if (activity == null || blurredBitmap == null) {
            return
        }
        activity?.runOnUiThread {
            ((binding.secondary as InstallPanelBinding).blurImage as ImageView).setImageBitmap(blurredBitmap)
        }
    }
}
