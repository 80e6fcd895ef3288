/*
 * Shows still or live wallpapers in a tabbed pager with a still/live switch. onCreate builds the
 * view models, onCreateView checks fourteen required views and stores most of them in binding, and
 * onViewCreated picks the starting type from deep link targets, wires listeners and observers,
 * then calls switchType. switchType records the type at once but defers the rest through a
 * runnable posted on the switch. loadContent builds a new adapter for the current type and fills
 * it from the view model in a coroutine, trading the loading indicator for the pager or the empty
 * view. The page change callback and any pending runnable are detached in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.live.wallpaper.theme.background.launcher.free.model.JumpTargetData
import com.live.wallpaper.theme.background.launcher.free.model.primaryUsesCoins
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.live.wallpaper.theme.background.launcher.free.ui.NavigatePagerView
import com.themekit.widgets.themes.R

import kotlinx.coroutines.launch

class WallpaperFragment : Fragment() {

    /**
     * Created in onCreate, like billModel; both stay uninitialized if no activity is attached at
     * that point.
     */
    lateinit var basicsModel: ThemeUnlockViewModel

    lateinit var billModel: BillViewModel
    var adapter: CategoryPagerAdapter? = null
    /**
     * Last runnable posted by switchType, kept so that a newer toggle or onDestroyView can remove
     * it before it runs.
     */
    var switchRunnable: DelayedTypeSwitch? = null
    /**
     * Last page list fetched by loadContent; null until a fetch finishes, and null after a fetch
     * when wallpaperViewModel is null.
     */
    var fragments: List<*>? = null
    lateinit var binding: WallpaperTabBinding
    var wallpaperViewModel: WallpaperViewModel? = null
    /**
     * Deep link target read in onViewCreated; the wallpaper target wins over the live one.
     */
    var jumpTarget: JumpTargetData? = null

    /**
     * Held by the fragment rather than the view, so it survives view recreation, and onViewCreated
     * keeps it when no deep link target is found.
     */
    var wallpaperType = ContentType.STILL_WALLPAPER

    /**
     * One callback per fragment instance, registered in each onViewCreated and unregistered in
     * onDestroyView, so a recreated view never holds it twice.
     */
    val pageChangeCallback = PageChangeRouter(this, 8)

    fun loadContent() {
        val context = activity ?: return
        AppConfig.getInstance()
        val media = wallpaperType
        if (media != ContentType.STILL_WALLPAPER) {
            (binding.live as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (binding.still as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            (binding.live as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            (binding.still as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        (binding.loading as ProgressBar).visibility = View.VISIBLE
        (binding.empty as ListNoDataView).visibility = View.GONE
        (binding.pager as ViewPager2).visibility = View.GONE
        (binding.tab as TabLayout).visibility = View.INVISIBLE

        // A new adapter replaces the old one on every call, so the previous type's pages leave the
        // pager before the fetch completes; meanwhile the tab row is only INVISIBLE, so it keeps
        // its space.
        adapter = CategoryPagerAdapter(wallpaperType, context, false)
        (binding.pager as ViewPager2).adapter = adapter

        // Loads the pages for the selected type and shows either the pager or the empty view
        lifecycleScope.launch {
            // A null view model yields null pages, which the checks below treat like an empty
            // list. For an empty result the empty view shows and the pager and tab are hidden;
            // otherwise the reverse happens. Loading hides in both cases.
            val pages = wallpaperViewModel?.fetchMediaItems(context)
            fragments = pages
            adapter?.categories = pages.orEmpty()
            adapter?.notifyDataSetChanged()
            val isEmpty = pages.isNullOrEmpty()
            (binding.empty as ListNoDataView).visibility = if (isEmpty) View.VISIBLE else View.GONE
            (binding.pager as ViewPager2).visibility = if (isEmpty) View.GONE else View.VISIBLE
            (binding.tab as TabLayout).visibility = if (isEmpty) View.GONE else View.VISIBLE
            (binding.loading as ProgressBar).visibility = View.GONE
        }
    }

    /**
     * wallpaperType changes right away, so code that reads it before the delay already sees the
     * new type. For example, toggling to live and back within 250 ms removes the first runnable,
     * and only the one from the second call runs.
     */
    fun switchType(still: Boolean, animate: Boolean) {
        wallpaperType = if (still) ContentType.STILL_WALLPAPER else ContentType.LIVE_WALLPAPER
        (binding.typeSwitch as SwitchCompat).removeCallbacks(switchRunnable)
        // The switch is applied after a short delay so that quick toggles replace each other
        switchRunnable = DelayedTypeSwitch(this, animate, 5)
        (binding.typeSwitch as SwitchCompat).postDelayed(switchRunnable!!, 250L)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        val context = activity ?: return
        // The factory gets wallpaperType as it stands in onCreate, before onViewCreated can change
        // it from a deep link target.
        val themeViewModelFactory = WallpaperViewModelFactory(context.application, wallpaperType)

        // These models are scoped to this fragment's viewModelStore, so they last as long as the
        // fragment, across configuration changes.
        wallpaperViewModel = ViewModelProvider(
            viewModelStore,
            themeViewModelFactory
        ).`get`(WallpaperViewModel::class.java)

        billModel = ViewModelProvider(
            viewModelStore,
            BillViewModelFactory(0)
        ).`get`(BillViewModel::class.java)

        basicsModel = ViewModelProvider(
            viewModelStore,
            AppViewModelFactory(context.application,
                5
            )
        ).`get`(ThemeUnlockViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's layout params are not resolved against container.
        // The local name shadows the binding field, which is assigned only when every lookup
        // succeeds.
        val binding = inflater.inflate(R.layout.fragment_wallpaper, null, false)

        // id tracks the lookup in progress so that the failure path names the first missing view;
        // app_bar and title are required but are not kept in the binding.
        var id = R.id.app_bar
        val appBarLayout = ViewFinder.findChildViewById<View>(id, binding) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.btn_nav_pager
            val navigatePagerView = ViewFinder.findChildViewById<View>(id, binding) as NavigatePagerView?
            if (navigatePagerView != null) {
                id = R.id.coin_container
                val textView = ViewFinder.findChildViewById<View>(id, binding) as TextView?
                if (textView != null) {
                    id = R.id.empty
                    val emptyView = ViewFinder.findChildViewById<View>(id, binding) as ListNoDataView?
                    if (emptyView != null) {
                        id = R.id.feature_entry
                        val entryView = ViewFinder.findChildViewById<View>(id, binding)
                        // feature_entry is found as a plain View and wrapped by FeatureEntryBinding.bind.
                        if (entryView != null) {
                            val entryBinding = FeatureEntryBinding.bind(entryView)
                            id = R.id.live
                            val liveView = ViewFinder.findChildViewById<View>(id, binding) as TextView?
                            if (liveView != null) {
                                id = R.id.loading
                                val progressBar = ViewFinder.findChildViewById<View>(id, binding) as ProgressBar?
                                if (progressBar != null) {
                                    id = R.id.pager
                                    val viewPager = ViewFinder.findChildViewById<View>(id, binding) as ViewPager2?
                                    if (viewPager != null) {
                                        id = R.id.search
                                        val imageView = ViewFinder.findChildViewById<View>(id, binding) as ImageView?
                                        if (imageView != null) {
                                            id = R.id.setting
                                            val settingView = ViewFinder.findChildViewById<View>(id, binding) as TextView?
                                            if (settingView != null) {
                                                id = R.id.still
                                                val stillView = ViewFinder.findChildViewById<View>(id, binding) as TextView?
                                                if (stillView != null) {
                                                    id = R.id.tab
                                                    val tabLayout = ViewFinder.findChildViewById<View>(id, binding) as TabLayout?
                                                    if (tabLayout != null) {
                                                        id = R.id.title
                                                        val titleView = ViewFinder.findChildViewById<View>(id, binding) as TextView?
                                                        if (titleView != null) {
                                                            id = R.id.type_switch
                                                            val typeSwitch = ViewFinder.findChildViewById<View>(id, binding) as SwitchCompat?
                                                            if (typeSwitch != null) {
                                                                val root = binding as CoordinatorLayout
                                                                this.binding = WallpaperTabBinding(
                                                                    root,
                                                                    navigatePagerView,
                                                                    textView,
                                                                    emptyView,
                                                                    entryBinding,
                                                                    liveView,
                                                                    progressBar,
                                                                    viewPager,
                                                                    imageView,
                                                                    settingView,
                                                                    stillView,
                                                                    tabLayout,
                                                                    typeSwitch
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup; for example, a missing search view leaves id at
        // R.id.search, its resource name is passed to ErrorLogger.fail, and null is returned.
        val missingId = binding.resources.getResourceName(id)
        ErrorLogger.fail(("Missing required view with ID: ".plus(missingId)))
        return null
    }

    override fun onDestroyView() {
        // The two steps after super detach the page callback and any pending type switch, so
        // neither acts on the view being torn down.
        AppInitializer.release(this)
        super.onDestroyView()
        (binding.pager as ViewPager2).unregisterOnPageChangeCallback(pageChangeCallback)
        (binding.typeSwitch as SwitchCompat).removeCallbacks(switchRunnable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val visible = !hidden
        // Guards against a call that comes before binding has been set.
        if (!::binding.isInitialized) return
        // The new visibility is passed through, so the feature entry is updated both when the
        // fragment is shown and when it is hidden.
        AppInitializer.updateFeatureEntry(
            this,
            (binding.featureEntry as FeatureEntryBinding).scrollView as HorizontalScrollView,
            wallpaperType,
            visible
        )
    }

    override fun onResume() {
        super.onResume()
        // No update while hidden; the return to visible goes through onHiddenChanged instead.
        if (!isHidden && ::binding.isInitialized) {
            AppInitializer.updateFeatureEntry(
                this,
                (binding.featureEntry as FeatureEntryBinding).scrollView as HorizontalScrollView,
                wallpaperType,
                true
            )
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val context = activity ?: return

        // Both targets are requested before either is checked, so each lookup runs even when the
        // first returns a target. With both present, wallpaper wins and the type becomes still.
        val wallpaper = DeeplinkHelper.consumeJumpTarget("wallpaper")

        val live = DeeplinkHelper.consumeJumpTarget("live")
        jumpTarget = if (wallpaper != null) wallpaper else live

        // With no target the earlier type stays; after view recreation that is the last type
        // chosen.
        wallpaperType = when {
            wallpaper != null -> ContentType.STILL_WALLPAPER
            live != null -> ContentType.LIVE_WALLPAPER
            else -> wallpaperType
        }

        (binding.pager as ViewPager2).offscreenPageLimit = 1
        (binding.typeSwitch as SwitchCompat).setOnCheckedChangeListener(TypeSwitchListener(this, 1))

        // The listener is set before isChecked, so it fires here if this changes the switch state.
        // A checked switch means still, matching the still label being selected.
        when (wallpaperType) {
            ContentType.STILL_WALLPAPER -> {
                (binding.still as TextView).isSelected = true
                (binding.live as TextView).isSelected = false
                (binding.typeSwitch as SwitchCompat).isChecked = true
            }
            else -> {
                (binding.live as TextView).isSelected = true
                (binding.still as TextView).isSelected = false
                (binding.typeSwitch as SwitchCompat).isChecked = false
            }
        }

        (binding.pager as ViewPager2).registerOnPageChangeCallback(pageChangeCallback)
        (binding.tab as TabLayout).addOnTabSelectedListener(ThemeTabSelectedListener(2))
        // Posts the deferred switch for the chosen type, with animation on this first call.
        switchType(wallpaperType == ContentType.STILL_WALLPAPER, true)
        FeatureEntryBinder.bind(binding.featureEntry as FeatureEntryBinding, this, wallpaperType)
        AppConfig.getInstance()
        (binding.btnNavPager as NavigatePagerView).setPager(binding.pager as ViewPager2)

        (binding.setting as TextView).setOnClickListener(ClickActionHandler(28, this, context))

        (binding.coinContainer as TextView).setOnClickListener(ActivityClickListener(context, 4))

        (binding.empty as ListNoDataView).setButtonOnClickListener(ClickDispatcher4(this, 27))

        (binding.search as ImageView).visibility = View.VISIBLE
        (binding.search as ImageView).setOnClickListener(ActivityClickListener(context, 5))

        // Only coin-based unlock modes show the coin counter and observe premium state; in other
        // modes the counter is hidden and no premium observer is added.
        if (MediaUtils.getUnlockMode().primaryUsesCoins()) {
            val iapManager = IapManager.premiumState
            val observer = WallpaperStateObserver(this, 0)
            iapManager.observe(viewLifecycleOwner, ObserverWrapper(24, observer))
        } else {
            (binding.coinContainer as TextView).visibility = View.GONE
        }

        // Each observer is tied to viewLifecycleOwner, so it stops with the view and a fresh set
        // is added on the next onViewCreated. The index given to WallpaperStateObserver differs
        // for each source.
        val adRepository = RewardsManager.getRepository().state
        val adObserver = WallpaperStateObserver(this, 1)
        adRepository.observe(viewLifecycleOwner, ObserverWrapper(24, adObserver))

        val rewardCount = RewardsManager.observeRewardCount()
        val rewardObserver = WallpaperStateObserver(this, 2)
        rewardCount.observe(viewLifecycleOwner, ObserverWrapper(24, rewardObserver))

        val unlockExpiry = UnlockExpiryHolder.expiry
        val expiryObserver = WallpaperStateObserver(this, 3)
        unlockExpiry.observe(viewLifecycleOwner, ObserverWrapper(24, expiryObserver))
    }
}
