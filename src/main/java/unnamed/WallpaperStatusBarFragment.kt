/*
 * Shows one status bar pack as a card, with the pack's status bar image over its wallpaper scaled
 * to the card, and a button that unlocks, installs or enables it. onCreate splits the "list_key"
 * argument and gets the billing and unlock view models. onCreateView builds the binding from the
 * required views. onViewCreated loads both previews, observes purchase and unlock state and wires
 * the card click. updateButtonState reads the three flags and runs after view creation, on every
 * resume and when the enable dialog closes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.elbelix.plugin.model.StatusBarPackStorage
import com.elbelix.plugin.views.RoundedCornerImageView
import com.themekit.widgets.themes.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperStatusBarFragment : androidx.fragment.app.Fragment() {
    /**
     * Assigned only when onCreateView finds every required view; updateButtonState checks
     * isInitialized before using it.
     */
    lateinit var binding: WallpaperStatusBarStatusBinding

    /**
     * key is the argument up to the first "~", and storageKey is the whole argument: "abc~2" gives
     * key "abc" and storageKey "abc~2", and with no "~" both are equal.
     */
    lateinit var key: String
    lateinit var storageKey: String

    /**
     * Read by updateButtonState, where any one being true leaves the Unlock state; isInstalled is
     * also passed on to the success screen.
     */
    @JvmField var isInstalled: Boolean = false
    @JvmField var isUnlocked: Boolean = false
    @JvmField var isPurchased: Boolean = false
    lateinit var billModel: BillViewModel
    lateinit var resourceViewModel: ResourceUnlockRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives "", which makes key empty, so onViewCreated stops after styling
        // the card.
        val rawKey = arguments?.getString("list_key") ?: ""
        storageKey = rawKey
        val index = rawKey.indexOf("~")
        key = if (index != -1) rawKey.substring(0, index) else rawKey
        AnalyticsLogger.logEvent("A_Wa_InstallSb_Sb_onCreate")
        val activity = activity ?: return
        // billModel is scoped to this fragment, while resourceViewModel is scoped to the activity
        // and is shared with anything else that asks the activity for it.
        billModel = ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
        resourceViewModel = ViewModelProvider(
            activity,
            AppViewModelFactory(activity.application, 3)
        )[ResourceUnlockRepository::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_wallpaper_status_bar_status,
            container,
            false
        )
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.card_mask
        // Each lookup sets missingId first, so a null result leaves the block through return@run
        // with missingId naming the view that was not found. card_mask, preview_group and
        // status_top are only checked; the other seven views go into the binding. Only when all
        // ten are found does onCreateView return the layout.
        run {
            if ((ViewFinder.findChildViewById(missingId, root) as ImageView?) == null) return@run
            missingId = R.id.container
            val cardContainer = ViewFinder.findChildViewById(missingId, root) as MaterialCardView? ?: return@run
            missingId = R.id.fade_container
            val fadeContainer = ViewFinder.findChildViewById(missingId, root) as FrameLayout? ?: return@run
            missingId = R.id.icon_ad
            val iconAd = ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@run
            missingId = R.id.loading
            val loading = ViewFinder.findChildViewById(missingId, root) as ProgressBar? ?: return@run
            missingId = R.id.preview_group
            if ((ViewFinder.findChildViewById(missingId, root) as ConstraintLayout?) == null) return@run
            missingId = R.id.status_preview
            val statusPreview = ViewFinder.findChildViewById(missingId, root) as RoundedCornerImageView? ?: return@run
            missingId = R.id.status_top
            if ((ViewFinder.findChildViewById(missingId, root) as Guideline?) == null) return@run
            missingId = R.id.tv_unlock
            val tvUnlock = ViewFinder.findChildViewById(missingId, root) as TextView? ?: return@run
            missingId = R.id.wallpaper_preview
            val wallpaperPreview = ViewFinder.findChildViewById(missingId, root) as ImageView? ?: return@run
            val layout = root as androidx.constraintlayout.widget.ConstraintLayout
            binding = WallpaperStatusBarStatusBinding(
                layout,
                cardContainer,
                fadeContainer,
                iconAd,
                loading,
                statusPreview,
                tvUnlock,
                wallpaperPreview
            )
            return layout
        }
        // Reached only when a view was missing; returning null gives the fragment no view.
        ErrorLogger.fail("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The radius is 26.5dp in pixels cut to a whole number: density 2.0 gives 53, and density
        // 1.5 gives 39.75, which becomes 39.
        val innerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            26.5f,
            (binding.container as MaterialCardView).context.resources.displayMetrics
        ).toInt().toFloat()
        (binding.container as MaterialCardView).outlineProvider = RoundRectOutlineProvider(innerRadius, 5)
        (binding.container as MaterialCardView).clipToOutline = true
        // With an empty key there is no preview, observer, click listener or button update, though
        // the card is still rounded.
        if (key.isEmpty()) return
        val activity = activity ?: return
        val pkgRoot = DiyStorage.getStatusBarFile(activity, storageKey)
        val packStorage = StatusBarPackStorage
        // The status image loads only when the pack has that file, and whether it exists is passed
        // to loadPreview as useBitmapCache.
        val previewFile = packStorage.statusPreviewFile(pkgRoot)
        if (previewFile != null) {
            com.bumptech.glide.Glide.with(this)
                .load(previewFile)
                .into(binding.statusPreview as RoundedCornerImageView)
        }
        (binding.loading as ProgressBar).visibility = View.VISIBLE
        val wallpaperPreview = binding.wallpaperPreview as ImageView
        // If the view already has its final size, decode now. Otherwise wait for the next layout
        // pass and take the size from its bounds. The listener removes itself so it fires only
        // once.
        if (wallpaperPreview.isLaidOut && !wallpaperPreview.isLayoutRequested) {
            loadPreview(this, pkgRoot, wallpaperPreview.width, wallpaperPreview.height, previewFile != null)
        } else {
            wallpaperPreview.addOnLayoutChangeListener(
                object : android.view.View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: android.view.View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        wallpaperPreview.removeOnLayoutChangeListener(this)
                        loadPreview(this@WallpaperStatusBarFragment, pkgRoot, right - left, bottom - top, previewFile != null)
                    }
                }
            )
        }
        // Callbacks are told apart by index: 0 for purchase state, 1 for "Wallpaper<key>/pack" and
        // 2 for "StatusBar<key>", so key "abc" watches "Wallpaperabc/pack" and "StatusBarabc".
        // They are tied to viewLifecycleOwner and stop when the view is destroyed.
        billModel.purchaseState.observe(viewLifecycleOwner, Observer(StatusBarFlowCollectorCallback(this, 0)))
        resourceViewModel.observeKey("Wallpaper".plus(key.plus("/pack"))).observe(viewLifecycleOwner, Observer(StatusBarFlowCollectorCallback(this, 1)))
        resourceViewModel.observeKey("StatusBar".plus(key)).observe(viewLifecycleOwner, Observer(StatusBarFlowCollectorCallback(this, 2)))
        (binding.container as MaterialCardView).setOnClickListener(ClickDispatcher4(this, 29))
        updateButtonState()
    }

    /**
     * Does nothing before the binding exists or while detached. Of the ready states, Enable wins
     * over Install whenever UseControlDialog reports it is enabled.
     */
    fun updateButtonState() {
        if (!::binding.isInitialized) return
        val activity = activity ?: return
        // Any one of the three flags makes the button offer Enable or Install instead of Unlock.
        // The ad badge is shown only in the Unlock state, and only when remote
        // config turns it on.
        val isButtonReady = isInstalled || isUnlocked || isPurchased
        if (isButtonReady && UseControlDialog.isEnabled(activity)) {
            (binding.tvUnlock as TextView).setText(R.string.enable)
            (binding.tvUnlock as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_theme_enable, 0, 0, 0)
            (binding.iconAd as TextView).visibility = View.GONE
        } else if (isButtonReady) {
            (binding.tvUnlock as TextView).setText(R.string.install)
            (binding.tvUnlock as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_theme_install, 0, 0, 0)
            (binding.iconAd as TextView).visibility = View.GONE
        } else {
            (binding.tvUnlock as TextView).setText(R.string.unlock)
            (binding.tvUnlock as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ad_new, 0, 0, 0)
            val conf = RemoteConfigManager.getInstance().getAdBadgeController(false)
            (binding.iconAd as TextView).visibility = if (conf.installBadge) 0 else 8
        }
    }

    /**
     * Enabled: show the control dialog and refresh the button when it closes. Otherwise apply the
     * status bar by storageKey, log the install and open the success screen for DIY_STATUS_BAR.
     */
    fun onInstallClick() {
        val activity = activity ?: return
        if (UseControlDialog.isEnabled(activity)) {
            val dialog = UseControlDialog(activity, true)
            dialog.dismissCallback = { updateButtonState() }
            dialog.show()
            AnalyticsLogger.logEvent("A_Wa_InstallSb_Sb_Enable_onClick")
        } else {
            AnalyticsLogger.logEvent("A_Wa_InstallSb_Sb_Install_onClick")
            Analytics3.instance.install()
            AccessibilityUtil.applyStatusBar(activity, storageKey)
            AnalyticsLogger.logEvent("A_Wa_InstallSb_Sb_InstallSuccess")
            val root = DiyStorage.getStatusBarFile(activity, storageKey)
            val texture = StatusBarPackStorage.wallpaperFile(root)
            texture?.absolutePath
            val placement = AppConfig.getInstance()
            Navigators.applySuccess().open(ContentType.DIY_STATUS_BAR, activity, isInstalled)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button each time the fragment returns to the foreground, because the flags
        // and the dialog's enabled setting are read fresh on every call.
        updateButtonState()
    }

    companion object {
        @JvmStatic
        fun loadPreview(
            fragment: WallpaperStatusBarFragment,
            root: File,
            width: Int,
            height: Int,
            useBitmapCache: Boolean
        ) {
            val activity = fragment.activity ?: return
            // A zero or negative size returns at once, leaving the spinner visible.
            if (width <= 0 || height <= 0) return
            val appContext = activity.applicationContext
            // Decoding runs on IO in the view's lifecycle scope, so it is cancelled if the view is
            // destroyed. A missing wallpaper file or a failed decode returns early and leaves the
            // spinner showing. The bitmap is stretched to exactly width by height, so the aspect
            // ratio is not kept.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val wallpaper = StatusBarPackStorage.wallpaperFile(root) ?: return@launch
                val decoded = BitmapFactory.decodeFile(wallpaper.absolutePath) ?: return@launch
                val bitmap = Bitmap.createScaledBitmap(decoded, width, height, true)
                activity.runOnUiThread {
                    // The view may be destroyed between the decode and this post; in that case the
                    // binding is left untouched.
                    if (fragment.view == null) return@runOnUiThread
                    (fragment.binding.wallpaperPreview as ImageView).setImageDrawable(BitmapDrawable(appContext.resources, bitmap))
                    (fragment.binding.loading as ProgressBar).visibility = View.GONE
                }
            }
        }
    }
}
