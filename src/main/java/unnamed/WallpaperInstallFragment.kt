/*
 * Shows a theme's wallpapers so they can be installed. onCreate gets the key and the view models.
 * onCreateView binds a card and a grid. When the key is non-empty, onViewCreated loads bitmaps on
 * the IO dispatcher through checkAndLoadAd and observes five LiveData sources for the view's
 * lifetime. refreshViews draws the single-card layout or the grid from `bitmaps` together with the
 * `premium`, `owned`, `appliedKeys` and `unlockedKeys` fields. Install taps lead to InstallDialog,
 * and showInstallAd falls back from a rewarded ad to an interstitial ad, then to a loading dialog
 * or a toast.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.live.wallpaper.theme.background.launcher.free.model.ThemeInstallFragmentModel
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.themekit.widgets.themes.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperInstallFragment : Fragment() {
    lateinit var billModel: BillViewModel

    var loaded = false
    var bitmaps: List<Bitmap>? = null
    /**
     * The part of the `list_key` argument before the first "~", or the whole argument if it has
     * none.
     */
    lateinit var key: String
    var rawListKey = ""
    var premium = false
    var owned = false
    var appliedKeys: ArrayList<String>? = null
    var unlockedKeys = mutableSetOf<String>()
    /**
     * Index into `bitmaps` of the wallpaper the single card shows. With one bitmap it is forced to
     * 0.
     */
    var selectedIndex = 0

    /**
     * NONE mode does no locking, so the adapter must only be touched from the main thread, as the
     * view callbacks and the Main-context refresh here do.
     */
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        ThemeInstallHolder(ArrayList<Any?>())
    }

    lateinit var binding: LiveInstallHelper
    lateinit var resourceViewModel: ResourceUnlockRepository
    lateinit var model: ThemeUnlockViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val l = arguments?.getString("list_key").orEmpty()
        rawListKey = l
        // For example, "abc~2" gives "abc" and "abc" stays "abc". A missing argument gives "", and
        // onViewCreated then skips all its setup.
        key = l.indexOf("~").takeIf { it != -1 }?.let { l.substring(0, it) } ?: l
        AnalyticsLogger.logEvent("A_T_Install_Wa_onCreate")
        // The lateinit view models are assigned only while the fragment has an activity.
        val activity = this.activity ?: return
        model = ViewModelProvider(
            this,
            AppViewModelFactory(activity.application, 5),
        )[ThemeUnlockViewModel::class.java]
        billModel = ViewModelProvider(
            this,
            BillViewModelFactory(0),
        )[BillViewModel::class.java]
        // Scoped to the activity, not to this fragment, so other fragments of the same activity
        // share this instance.
        resourceViewModel = ViewModelProvider(
            activity,
            AppViewModelFactory(activity.application, 3),
        )[ResourceUnlockRepository::class.java]
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        // Inflated without a parent. The root is cast to ConstraintLayout below.
        val view = layoutInflater.inflate(R.layout.fragment_wallpaper_install, null, false)
        // Holds the ID reported if binding fails. It starts at the card and switches to the
        // recycler once the card has been found.
        var missingId = R.id.wallpaper
        val cardView = ViewFinder.findChild(R.id.wallpaper, view)
        if (cardView != null) {
            val card = CardBindingWrapper.bind(cardView)
            val recycler = ViewFinder.findChild(R.id.wallpaper_recycle, view) as RecyclerView?
            if (recycler != null) {
                val layout = view as ConstraintLayout
                binding = LiveInstallHelper(
                    layout,
                    card,
                    recycler,
                    18,
                )
                return layout
            }
            missingId = R.id.wallpaper_recycle
        }
        // With a null view, Android does not call onViewCreated, and `binding` stays unset.
        ErrorLogger.report("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        return null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (key.isNotEmpty()) {
            val activity = this.activity ?: return
            // Bitmap loading runs off the main thread. checkAndLoadAd itself switches to Main
            // before it touches the views.
            lifecycleScope.launch(Dispatchers.IO) { checkAndLoadAd(this@WallpaperInstallFragment) }
            // Spacing is 5dp converted to pixels. At a density of 2.0 that is 10px, applied across
            // 4 columns on tablets or 2 elsewhere.
            val colCount = if (activity.isTablet()) 4 else 2
            (binding.secondary as RecyclerView).layoutManager = GridLayoutManager(context, colCount)
            (binding.secondary as RecyclerView).addItemDecoration(
                GridSpacingDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5.0f, activity.resources.displayMetrics,
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5.0f, activity.resources.displayMetrics,
                    ).toInt(),
                    colCount,
                ),
            )
            (binding.secondary as RecyclerView).adapter = adapterLazy.value
            adapterLazy.value.adapter = DelegatingAdapter(this@WallpaperInstallFragment)
            // Each source is tied to viewLifecycleOwner, so the observation stops when the view is
            // destroyed. The second InstallDataObserver argument is different for each source.
            this.resourceViewModel.observeByPair(key, ContentType.STILL_WALLPAPER).observe(
                this.viewLifecycleOwner,
                ObserverWrapper(25, InstallDataObserver(this, 0)),
            )
            this.resourceViewModel.observeWatermark(key).observe(
                this.viewLifecycleOwner,
                ObserverWrapper(25, InstallDataObserver(this, 2)),
            )
            this.model.observeGoodsUnlockStatus(key).observe(
                this.viewLifecycleOwner,
                ObserverWrapper(25, InstallDataObserver(this, 3)),
            )
            IapManager.premiumState.observe(
                this.viewLifecycleOwner,
                ObserverWrapper(25, InstallDataObserver(this, 4)),
            )
            // Room re-runs DbQueryTask and emits again whenever the theme_goods_unlock_status
            // table is invalidated.
            ServiceLocator.database().goodsUnlockStatusDao().database.invalidationTracker.createLiveData(
                arrayOf("theme_goods_unlock_status"),
                DbQueryTask(key, 12),
            ).observe(
                this.viewLifecycleOwner,
                ObserverWrapper(25, InstallDataObserver(this, 5)),
            )
        }
    }

    /**
     * One bitmap gives the single card, and more than one gives the grid. Fields the observers may
     * change are read again on every call.
     */
    fun refreshViews() {
        val list = bitmaps
        // With no bitmaps yet, the views are left exactly as they were.
        if (list.isNullOrEmpty()) return
        val activity = activity ?: return
        ((binding.primary as CardBindingWrapper).installText as TextView).visibility = View.VISIBLE
        val size = bitmaps?.size ?: 0
        if (size == 1) {
            selectedIndex = 0
            (binding.secondary as RecyclerView).visibility = View.GONE
            ((binding.primary as CardBindingWrapper).singleContainer as ConstraintLayout).visibility = View.VISIBLE

            // A null `appliedKeys` counts as not applied.
            val isApplied = appliedKeys?.contains(wallpaperKey(selectedIndex)) == true

            // The text and icon change only in this case. Otherwise they keep the layout's values
            // or whatever an earlier call set.
            if (owned || isApplied || premium) {
                ((binding.primary as CardBindingWrapper).installText as TextView).setText(R.string.install)
                ((binding.primary as CardBindingWrapper).installText as TextView)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_theme_install, 0, 0, 0)
            }

            // The watermark panel shows only for an applied wallpaper that is neither owned nor
            // premium and whose key is missing from `unlockedKeys`. For example, if "wallpaper" is
            // applied but not unlocked, the panel shows and the install text is hidden.
            val shouldShowAd = MediaUtils.getUnlockMode().hasWatermarkTier() &&
                !premium &&
                !owned &&
                isApplied &&
                wallpaperKey(selectedIndex) !in unlockedKeys

            ((binding.primary as CardBindingWrapper).watermarkPanel as ConstraintLayout).visibility =
                if (shouldShowAd) View.VISIBLE else View.GONE
            ((binding.primary as CardBindingWrapper).installText as TextView).visibility =
                if (shouldShowAd) View.GONE else View.VISIBLE

            // The click listeners are attached only while the panel is visible.
            if (shouldShowAd) {
                ((binding.primary as CardBindingWrapper).badgeText as TextView).visibility = View.GONE
                // The key is captured now, so the click handler uses the key of the wallpaper
                // shown at this moment.
                val cacheKey = wallpaperKey(selectedIndex)
                ((binding.primary as CardBindingWrapper).installIcon as ImageView)
                    .setOnClickListener(ClickDispatcher4(this, 28))
                ((binding.primary as CardBindingWrapper).adUnlockIcon as ImageView)
                    .setOnClickListener(ClickActionHandler(29, cacheKey, this))
            }

            // The badge only shows while the watermark panel is hidden.
            ((binding.primary as CardBindingWrapper).badgeText as TextView).visibility =
                if (RemoteConfigManager.getInstance().getAdBadgeController(false).installBadge &&
                    !owned &&
                    !isApplied &&
                    !premium &&
                    ((binding.primary as CardBindingWrapper).watermarkPanel as ConstraintLayout).visibility != View.VISIBLE
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            ((binding.primary as CardBindingWrapper).previewImage as ImageView).setImageBitmap(bitmaps?.get(selectedIndex))
            ((binding.primary as CardBindingWrapper).installCard as MaterialCardView)
                .setOnClickListener(InstallCardClickListener(this, isApplied))
        } else if ((bitmaps?.size ?: 0) > 1) {
            (binding.secondary as RecyclerView).visibility = View.VISIBLE
            ((binding.primary as CardBindingWrapper).singleContainer as ConstraintLayout).visibility = View.GONE
            // Each bitmap becomes one grid item with its own applied check. For example, index 1
            // is checked under the key "wallpaper1".
            val items = ArrayList<ThemeInstallFragmentModel>()
            bitmaps?.forEachIndexed { index, bitmap ->
                val isApplied = appliedKeys?.contains(wallpaperKey(index)) == true
                val showBadge = RemoteConfigManager.getInstance().getAdBadgeController(false).installBadge && !owned && !isApplied && !premium
                val text = if (owned || isApplied || premium) {
                    getString(R.string.install)
                } else {
                    getString(R.string.unlock)
                }
                val iconRes = if (owned || isApplied || premium) {
                    R.drawable.ic_theme_install
                } else {
                    R.drawable.ic_ad_new
                }
                items.add(ThemeInstallFragmentModel(bitmap, text, showBadge, iconRes, wallpaperKey(index), index))
            }
            // Replaces the grid contents on every refresh.
            adapterLazy.value.setItems(items)
            adapterLazy.value.itemClickAction = TaggedDelegate(this, 22)
        }
    }

    /**
     * The dialog opens only with an activity and at least one bitmap. The onClick event is logged
     * in every case.
     */
    fun onInstallClick() {
        val activity = this.activity
        if (activity != null && !bitmaps.isNullOrEmpty()) {
            AnalyticsLogger.logEvent("A_T_Install_Wa_Install")
            InstallDialog(activity, activity, RewardedAdCallback(activity, this)).show()
        }
        AnalyticsLogger.logEvent("A_T_Install_Wa_Install_onClick")
    }

    /**
     * The card is disabled first to block repeat taps. Only the two fallback branches re-enable it
     * here.
     */
    fun showInstallAd(waitForAd: Boolean) {
        val activity = this.activity
        if (activity == null || activity.isDestroyed || activity.isFinishing) return
        ((binding.primary as CardBindingWrapper).installCard as MaterialCardView).isEnabled = false
        // A ready rewarded ad is used first, and an interstitial ad only if no rewarded ad is
        // ready.
        if (AppServices.adManager(activity).rewardCoordinator.isReady()) {
            AdHelper.showRewardAd(
                activity,
                AdCallbackTask2(14, activity, this),
                "theme_install_wallpaper",
            )
        } else if (AppServices.adManager(activity).interCoordinator.isReady()) {
            AdHelper.`showIconClickAd$default`(
                activity,
                "theme_install_wallpaper",
                RewardedAdCallback(activity, this),
                10,
            )
        } else {
            // With `waitForAd`, a loading dialog is shown. Without it, the user just gets a toast.
            if (waitForAd) {
                val dialog = AdLoadingDialogFragment()
                dialog.listener = CallbackAdapter(this)
                // The dialog cannot be dismissed by back or an outside tap, so it closes only
                // through its own logic.
                dialog.isCancelable = false
                dialog.show(activity.supportFragmentManager, "AdLoading")
                ((binding.primary as CardBindingWrapper).installCard as MaterialCardView).isEnabled = true
            } else {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                    getActivity(),
                    R.string.reward_ad_not_ready,
                    0,
                ).show()
                ((binding.primary as CardBindingWrapper).installCard as MaterialCardView).isEnabled = true
            }
        }
    }

    /**
     * Sets the selected wallpaper where the install dialog said: code is the WallpaperManager
     * flag, type the choice's name for the log.
     */
    fun tryRedirect(code: Int, type: String) {
        ActionTask2(this, type, code, 6).onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the bitmap list, so a later refreshViews returns at once.
        bitmaps = null
    }

    companion object {
        /**
         * 0 maps to "wallpaper" and 2 to "wallpaper2". The same keys are checked against
         * `appliedKeys` and `unlockedKeys`.
         */
        fun wallpaperKey(index: Int): String {
            return if (index == 0) "wallpaper" else "wallpaper$index"
        }

        /**
         * Runs on the caller's dispatcher, which is the IO dispatcher when called from
         * onViewCreated.
         */
        suspend fun checkAndLoadAd(fragment: WallpaperInstallFragment): Boolean {
            val activity = fragment.activity ?: return false
            var wallpapers: List<Bitmap>? = null
            try {
                // The sequence is lazy, so DispatchFunction runs for indices 0, 1, 2 and so on, up
                // to and including the first one that gives null. If 0 and 1 give bitmaps and 2
                // gives null, the list holds two bitmaps.
                wallpapers = generateSequence(0) { it + 1 }
                    .map(DispatchFunction(20, activity, fragment))
                    .takeWhile { it != null }
                    .filterIsInstance<Bitmap>()
                    .toList()
                // With no wallpapers, the fragment's bitmaps and views stay untouched.
                if (wallpapers.isEmpty()) {
                    return false
                }
            } catch (e: Throwable) {
                // Cancellation is passed on; after any other exception the fragment is left
                // untouched and false is returned.
                if (e is CancellationException) throw e
                e.printStackTrace()
                return false
            }
            // The fields and views are updated on the main thread, so refreshViews never runs on
            // the IO dispatcher.
            withContext(Dispatchers.Main) {
                fragment.bitmaps = wallpapers
                fragment.refreshViews()
            }
            return true
        }
    }
}
