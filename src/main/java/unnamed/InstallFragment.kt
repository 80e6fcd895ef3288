package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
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
import com.google.android.material.card.MaterialCardView
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows one still wallpaper with an install button, or an unlock panel when the watermark tier
 * applies. State flags come from several LiveData sources, and every change goes through
 * updateButtons.
 */
class InstallFragment : Fragment() {

    private lateinit var key: String

    private lateinit var binding: CardBinding
    private lateinit var billModel: BillViewModel
    private lateinit var resourceViewModel: ResourceViewModel

    private var isInstalled = false
    private var isUnlocked = false
    private var isPremium = false
    private var isBusy = false
    private var isLoaded = false
    private var previewBitmap: Bitmap? = null
    private var listKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listKey = arguments?.getString("list_key") ?: ""
        // The argument may carry a suffix after "~". Only the part before it is the key, so
        // "abc~2" gives key "abc", while listKey keeps the full "abc~2" for install.
        val index = listKey.indexOf("~")
        key = if (index != -1) listKey.substring(0, index) else listKey
        AnalyticsLogger.logEvent("A_Wa_InstallSb_Wa_onCreate")
        val activity = activity ?: return
        billModel = ViewModelProvider(this, BillViewModelFactory(0)).get(BillViewModel::class.java)
        resourceViewModel = ViewModelProvider(
            activity,
            ViewModelFactory(activity.application, 3)
        ).get(ResourceViewModel::class.java)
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
        // A missing "list_key" leaves key empty. The view then stays blank, with no loading,
        // observers or click handler.
        if (key.isEmpty()) {
            return
        }
        val activity: Activity? = activity
        if (activity == null) {
            return
        }
        ((binding.secondary as InstallPanelBinding).progressBar as ProgressBar).visibility = View.VISIBLE
        // Decoding runs off the main thread. loadBitmap posts its own view updates back with
        // runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            loadBitmap(activity.applicationContext)
        }
        IapManager.premiumState.observe(viewLifecycleOwner) {
            isPremium = it
            updateButtons()
        }
        // A non-empty record under the pack path counts as unlocked. It also ends the busy state
        // set by the install call below.
        resourceViewModel.findByPath("Wallpaper" + key + "/pack").observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                return@observe
            }
            isUnlocked = true
            isBusy = false
            updateButtons()
        }
        resourceViewModel.findByPath("Wallpaper" + key).observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                return@observe
            }
            isInstalled = true
            isBusy = false
            updateButtons()
        }
        resourceViewModel.findSource(key, ContentType.STILL_WALLPAPER).observe(viewLifecycleOwner) { item ->
            item ?: return@observe
            // Items not yet in unlockedItems are passed to unlockAll. isUnlocked is then left for
            // the pack path observer to set.
            if (billModel.unlockedItems.contains(item.listKey)) {
                isUnlocked = true
            } else {
                billModel.unlockedItems.unlockAll(listOf(item.listKey))
            }
            updateButtons()
        }
        resourceViewModel.findByKind(key, "wallpaper").observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            if (list.isEmpty()) {
                return@observe
            }
            // Installed records are deleted. Otherwise, once unlocked, install starts and isBusy
            // hides the unlock panel until a path observer reports a result.
            if (isInstalled) {
                resourceViewModel.delete<Resource>(list)
            } else if (isUnlocked) {
                resourceViewModel.install(activity, listKey)
                isBusy = true
            }
            updateButtons()
        }
        ((binding.secondary as InstallPanelBinding).installCard as MaterialCardView).setOnClickListener {
            onInstallClick()
        }
        updateButtons()
    }

    private fun onInstallClick() {
        val activity = activity ?: return
        // Clicks do nothing until the preview has decoded.
        previewBitmap ?: return
        AnalyticsLogger.logEvent("A_Wa_InstallSb_Wa_Install")
        InstallDialog(activity, activity, { id, type, filePath ->
            if (id == R.id.ok && type == Resource.KIND_IMAGE) {
                AnalyticsLogger.logEvent("A_Wa_InstallSb_Wa_Install_Ok")
                getListFragment(this@InstallFragment)?.installWallpaper(
                    activity,
                    null,
                    filePath,
                    type
                )
            }
        }).show()
        AnalyticsLogger.logEvent("A_Wa_InstallSb_Wa_Install_onClick")
    }

    private fun updateButtons() {
        // This can be reached before onCreateView has set the binding, so it returns without
        // touching any views.
        if (!::binding.isInitialized) {
            return
        }
        val activity = activity ?: return
        val unlocked = isUnlocked
        val installed = isInstalled
        val premium = isPremium
        val busy = isBusy
        val application = ThemeApplication.instance
        // The unlock panel needs all of these: watermark tier, premium, not installed, not
        // unlocked and not busy.
        val showUnlock = ThemeUtils.unlockMode.hasWatermarkTier() && !installed && !unlocked && premium && !busy
        ((binding.secondary as InstallPanelBinding).unlockLayout as ConstraintLayout).visibility =
            if (showUnlock) View.VISIBLE else View.GONE
        ((binding.secondary as InstallPanelBinding).installButton as TextView).visibility =
            if (showUnlock) View.GONE else View.VISIBLE
        ((binding.secondary as InstallPanelBinding).installBadge as TextView).visibility = View.GONE

        if (showUnlock) {
            ((binding.secondary as InstallPanelBinding).previewImage as ImageView).setOnClickListener {
                addWatermark(activity, resourceViewModel)
            }
            ((binding.secondary as InstallPanelBinding).blurImage as ImageView).setOnClickListener {
                UnlockHelper.showUnlock(activity, AdmobAds.see_asset_from_installation, unlocked = false, installed = installed)
            }
        } else {
            // Without the unlock panel, any of installed, unlocked or premium is enough to show
            // Install instead of Unlock.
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
                    if (ContextProvider.initWithContext(activity).config(false).installBadge) View.VISIBLE else View.GONE
            }
        }
    }

    private fun loadBitmap(context: Context) {
        val input = LikeUtils.open("Wallpaper" + key + "/pack")
        val bitmap = try {
            MapSerializers.decodeBitmap(context, input, "Wallpaper$key.webp")
        } catch (error: Exception) {
            error.printStackTrace()
            null
        }
        // Set before the UI post, so onInstallClick can see the bitmap while the view is still
        // updating.
        previewBitmap = bitmap
        activity?.runOnUiThread {
            // A failed decode just hides the spinner. The buttons are not refreshed and no blurred
            // copy is made.
            if (bitmap == null) {
                ((binding.secondary as InstallPanelBinding).progressBar as ProgressBar).visibility = View.GONE
            } else {
                ((binding.secondary as InstallPanelBinding).progressBar as ProgressBar).visibility = View.GONE
                ((binding.secondary as InstallPanelBinding).previewImage as ImageView).setImageBitmap(bitmap)
                updateButtons()
            }
        }
        if (bitmap == null) {
            return
        }
        val blurredBitmap = Refs.blur(context, bitmap, 25)
        // The blurred image is posted only while the fragment is still attached.
        if (activity == null || blurredBitmap == null) {
            return
        }
        activity?.runOnUiThread {
            ((binding.secondary as InstallPanelBinding).blurImage as ImageView).setImageBitmap(blurredBitmap)
        }
    }
}
