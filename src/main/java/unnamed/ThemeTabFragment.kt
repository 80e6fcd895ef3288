/*
 * Hosts a tabbed, paged category browser whose content kind comes from the subclass's tabType.
 * onCreate obtains three view models, onCreateView inflates the layout and checks each required
 * child into a ThemeTabBinding, and onViewCreated creates the pager adapter, links tabs and pager,
 * starts the first refreshData and wires click listeners and observers. refreshData fetches
 * categories through the wallpaper view model and switches between spinner, empty view and pager.
 * The page change callback registered on the pager is removed in onDestroyView, and visibility
 * changes from onHiddenChanged and onResume go to AppInitializer together with the feature entry's
 * scroll view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo
import com.live.wallpaper.theme.background.launcher.free.model.JumpTargetData
import com.live.wallpaper.theme.background.launcher.free.model.primaryUsesCoins
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView
import com.live.wallpaper.theme.background.launcher.free.ui.NavigatePagerView
import com.themekit.widgets.themes.R
import kotlinx.coroutines.launch

/**
 * Subclasses supply only sourceName, tabType and optionally onRefreshed, because every lifecycle
 * override here is final.
 */
abstract class ThemeTabFragment : Fragment() {
    lateinit var binding: ThemeTabBinding
    lateinit var pagerAdapter: CategoryPagerAdapter
    /**
     * Holds the last list returned by fetchMediaItems, which is also given to pagerAdapter; it is
     * null until the first refresh completes.
     */
    @JvmField var listData: List<CategoryInfo>? = null
    lateinit var viewModel: WallpaperViewModel
    lateinit var billModel: BillViewModel
    lateinit var basicsModel: ThemeUnlockViewModel

    var jumpTarget: JumpTargetData? = null
    var initialLoad = true

    /**
     * Used as the key for DeeplinkHelper.consumeJumpTarget when the view is created.
     */
    abstract val sourceName: String
    /**
     * Chooses the view model factory's content, the title string, the feature entry binding and
     * the analytics branches in onViewCreated.
     */
    abstract val tabType: ContentType

    /**
     * Runs after every finished refresh, once the list, adapter and visibilities are updated; it
     * is empty by default.
     */
    open fun onRefreshed() {}

    /**
     * Enters the loading state: only the spinner shows and the empty view's button is disabled.
     * The loaded categories become the pager's pages (an empty list shows the empty view), and
     * onRefreshed runs after that.
     */
    fun refreshData() {
        binding.loading.visibility = View.VISIBLE
        binding.empty.visibility = View.GONE
        binding.pager.visibility = View.GONE
        binding.empty.isEnabled = false
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, and requireContext throws if the fragment is detached when the coroutine
        // starts.
        lifecycleScope.launch {
            viewModel.fetchMediaItems(requireContext()).let {
                listData = it
                pagerAdapter.categories = it
                // The category list is replaced whole, so the adapter is told that every page may
                // have changed.
                pagerAdapter.notifyDataSetChanged()
                binding.loading.visibility = View.GONE
                // For example, an empty result leaves only the empty view visible, while a list of
                // three categories leaves only the pager visible.
                binding.empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                binding.pager.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                // The button stays disabled from the start of refreshData until here, so it cannot
                // be used while a fetch is pending.
                binding.empty.isEnabled = true
                onRefreshed()
            }
        }
    }

    /**
     * Kept in a field so that the same callback instance registered in onViewCreated can be
     * unregistered in onDestroyView.
     */
    val onPageChange = PageChangeRouter(this, 1)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity the view models are never assigned, and the first later use of any
        // of them throws UninitializedPropertyAccessException.
        val activity = activity ?: return
        // The providers are keyed by this fragment, so the three view models live as long as the
        // fragment rather than its view, and they survive view recreation.
        viewModel = ViewModelProvider(
            this,
            WallpaperViewModelFactory(activity.application, tabType)
        )[WallpaperViewModel::class.java]
        billModel = ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
        basicsModel = ViewModelProvider(
            this,
            AppViewModelFactory(activity.application, 5)
        )[ThemeUnlockViewModel::class.java]
    }

    final override fun onDestroyView() {
        // AppInitializer is released before the view is torn down; the pager callback is removed
        // afterwards through the still-assigned binding.
        AppInitializer.release(this)
        super.onDestroyView()
        binding.pager.unregisterOnPageChangeCallback(onPageChange)
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val isVisible = !hidden
        // onHiddenChanged can arrive before onCreateView has assigned binding, and in that case
        // nothing is forwarded.
        if (!::binding.isInitialized) return
        val footerHeight = binding.feature.scrollView
        AppInitializer.updateFeatureEntry(this, footerHeight, tabType, isVisible)
    }

    final override fun onResume() {
        super.onResume()
        // Only a visible fragment with a created view reports itself as shown; hidden fragments
        // are handled by onHiddenChanged.
        if (!this.isHidden && ::binding.isInitialized) {
            val menuContainer = binding.feature.scrollView
            AppInitializer.updateFeatureEntry(this, menuContainer, tabType, true)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so the returned view is the layout's own root, which is cast
        // to CoordinatorLayout when the binding is built.
        val rootView = inflater.inflate(R.layout.fragment_theme, null, false)

        // Each lookup first records its ID in missingId, so when a lookup returns null the
        // exception below names that view's resource.
        var missingId = R.id.app_bar
        if (ViewFinder.findChild(R.id.app_bar, rootView) as AppBarLayout? != null) {
            missingId = R.id.btn_nav_pager
            val navPager = ViewFinder.findChild(R.id.btn_nav_pager, rootView) as NavigatePagerView?
            if (navPager != null) {
                missingId = R.id.coin_container
                val coinContainer = ViewFinder.findChild(R.id.coin_container, rootView) as TextView?
                if (coinContainer != null) {
                    missingId = R.id.control_diy_entry
                    val control = ViewFinder.findChild(R.id.control_diy_entry, rootView) as ImageView?
                    if (control != null) {
                        missingId = R.id.empty
                        val empty = ViewFinder.findChild(R.id.empty, rootView) as ListNoDataView?
                        if (empty != null) {
                            missingId = R.id.feature_entry
                            // This child is bound through FeatureEntryBinding rather than cast,
                            // and the result becomes binding.feature.
                            val featureView = ViewFinder.findChild(R.id.feature_entry, rootView)
                            if (featureView != null) {
                                val feature = FeatureEntryBinding.bind(featureView)
                                missingId = R.id.loading
                                val loading = ViewFinder.findChild(R.id.loading, rootView) as ProgressBar?
                                if (loading != null) {
                                    missingId = R.id.pager
                                    val pager = ViewFinder.findChild(R.id.pager, rootView) as ViewPager2?
                                    if (pager != null) {
                                        missingId = R.id.search
                                        val search = ViewFinder.findChild(R.id.search, rootView) as ImageView?
                                        if (search != null) {
                                            missingId = R.id.setting
                                            val setting = ViewFinder.findChild(R.id.setting, rootView) as TextView?
                                            if (setting != null) {
                                                missingId = R.id.tab
                                                val tab = ViewFinder.findChild(R.id.tab, rootView) as TabLayout?
                                                if (tab != null) {
                                                    missingId = R.id.tab_layout
                                                    // tab_layout and top_action are only checked for
                                                    // presence; neither is kept in the binding.
                                                    if (ViewFinder.findChild(R.id.tab_layout, rootView) as ConstraintLayout? != null) {
                                                        missingId = R.id.title
                                                        val title = ViewFinder.findChild(R.id.title, rootView) as TextView?
                                                        if (title != null) {
                                                            missingId = R.id.top_action
                                                            if (ViewFinder.findChild(R.id.top_action, rootView) as ConstraintLayout? != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the cast throws ClassCastException if the layout
                                                                // root is not a CoordinatorLayout.
                                                                this@ThemeTabFragment.binding = ThemeTabBinding(
                                                                    rootView as CoordinatorLayout,
                                                                    navPager,
                                                                    coinContainer,
                                                                    control,
                                                                    empty,
                                                                    feature,
                                                                    loading,
                                                                    pager,
                                                                    search,
                                                                    setting,
                                                                    tab,
                                                                    title
                                                                )
                                                                return binding.root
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
        // Any failed lookup ends here with the ID recorded last, so view creation fails instead of
        // returning a partial binding.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity no setup is done, and pagerAdapter stays unassigned.
        val activity = activity ?: return

        jumpTarget = DeeplinkHelper.consumeJumpTarget(sourceName)
        // ViewPager2 keeps one page on each side of the current one created off screen.
        binding.pager.offscreenPageLimit = 1
        pagerAdapter = CategoryPagerAdapter(tabType, activity, false)
        binding.pager.adapter = pagerAdapter

        if (getActivity() != null) {
            if (tabType == ContentType.CONTROL) {
                Analytics2.get()
                Analytics2.get()
            }
            binding.search.visibility = View.GONE
        }

        binding.tab.addOnTabSelectedListener(ThemeTabSelectedListener(0))
        // attach has to follow setting the pager adapter, because TabLayoutMediator throws when
        // the ViewPager2 has no adapter; tabs are then created from the adapter's items and
        // configured by TaggedCallback2.
        TabLayoutMediator(binding.tab, binding.pager, TaggedCallback2(7, activity, this)).attach()
        binding.pager.registerOnPageChangeCallback(onPageChange)

        // Must come after pagerAdapter is assigned, because refreshData writes its categories.
        refreshData()

        binding.navPager.setPager(binding.pager)
        binding.empty.setButtonOnClickListener(ClickDispatcher3(this, 5))
        binding.setting.setOnClickListener(ClickActionHandler(1, this, activity))
        binding.control.setOnClickListener(EntryClickListener(activity, 0))
        binding.coinContainer.setOnClickListener(EntryClickListener(activity, 1))
        Analytics2.get()
        FeatureEntryBinder.bind(binding.feature, this, tabType)
        binding.control.visibility = View.VISIBLE
        Analytics2.get()
        // Only five content types have a title string; any other tabType leaves the title empty.
        binding.title.text = when (tabType) {
            ContentType.THEME -> getText(R.string.theme)
            ContentType.STILL_WALLPAPER -> getText(R.string.wallpaper)
            ContentType.CONTROL -> getText(R.string.control)
            ContentType.WIDGET -> getText(R.string.widget)
            ContentType.ICON -> getText(R.string.icon)

            else -> ""
        }
        // Matches on ordinal values, so reordering ContentType constants changes which tabs take
        // this branch.
        when (tabType.ordinal) {
            12, 19 -> Analytics2.get()
        }
        // When the unlock mode's primary currency is not coins, the coin counter is hidden and
        // premiumState is not observed; otherwise premiumState is observed for the view's
        // lifetime.
        if (!ThemeApplication.getUnlockMode().primaryUsesCoins()) {
            binding.coinContainer.visibility = View.GONE
        } else {
            billModel.premiumState.observe(
                viewLifecycleOwner,
                ObserverWrapper(1, CategoryBinder(this, 0))
            )
        }
        // These observers are tied to viewLifecycleOwner rather than the fragment, so each
        // recreated view registers fresh observers.
        RewardsManager.getRepository().state.observe(viewLifecycleOwner, ObserverWrapper(1, CategoryBinder(this, 1)))
        RewardsManager.observeRewardCount().observe(viewLifecycleOwner, ObserverWrapper(1, CategoryBinder(this, 2)))
        JumpTargetStore.current.observe(viewLifecycleOwner, ObserverWrapper(1, CategoryBinder(this, 3)))
    }
}
