/*
 * Hosts a two-tab pager for one wallpaper resource named by the intent's "key" extra, and switches
 * the bottom area between locked, watermark-only, set and hidden layouts. onCreate parses the key,
 * inflates the views, wires the tabs, then subscribes to reward, resource-unlock and premium
 * LiveData, passing this activity to each callback. The public flags isVip, isWatermarkUnlocked
 * and isAdUnlocked, together with the selected tab, drive updateActionButtons. Every layout branch
 * ends by calling updateBottomLayoutVisibility, so the outer container hides when none of its
 * children are shown.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.model.applyUnlockButtonStyle
import com.live.wallpaper.theme.background.launcher.free.model.applyWatermarkButtonWidths
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.live.wallpaper.theme.background.launcher.free.model.primaryUsesCoins
import com.themekit.widgets.themes.R

import unnamed.ActivityBase
import unnamed.AdSupportProvider
import unnamed.AnalyticsLogger
import unnamed.AppConfig
import unnamed.AppUtils4
import unnamed.BillViewModel
import unnamed.BillViewModelFactory
import unnamed.IapManager
import unnamed.setupAd
import unnamed.InstallFragment
import unnamed.ObserverWrapper
import unnamed.RemoteConfigManager
import unnamed.ResourceUnlockRepository
import unnamed.RewardsManager
import unnamed.categories
import unnamed.AppHelper
import unnamed.TaggedCallback
import unnamed.ContentType as ThemeType
import unnamed.StatusBarInstallAction
import unnamed.StatusBarInstallCallback
import unnamed.StatusBarInstallClickListener
import unnamed.TabCallbacks
import unnamed.StatusBarPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.AppViewModelFactory
import unnamed.PipAdDelegate
import unnamed.WallpaperStatusBarInstallBinding

class WallpaperStatusBarInstallActivity : ActivityBase(), AdSupportProvider {
    override val isAdSupported: Boolean = false

    lateinit var binding: WallpaperStatusBarInstallBinding
    lateinit var resourceViewModel: ResourceUnlockRepository
    lateinit var resourceKey: String

    lateinit var unlockHelper: PipAdDelegate

    init {
        AppConfig.getInstance()
    }

    /**
     * Lazy so that intentKey is read only on first use, after onCreate has assigned it; touching
     * the adapter earlier would throw because the lateinit is still unset.
     */
    val pagerAdapter by lazy { StatusBarPagerAdapter(supportFragmentManager, lifecycle, intentKey) }
    lateinit var intentKey: String
    var isVip = false
    var isWatermarkUnlocked = false
    var isAdUnlocked = false
    var currentTabIndex: Int = INITIAL_TAB
    /**
     * Evaluated once when the activity is constructed, so a change in unlock mode while the screen
     * is open is not seen here.
     */
    val usesCoins = ThemeApplication.getUnlockMode().primaryUsesCoins()

    /**
     * Fetched from remote config on first access, which happens when the unlock button is styled
     * in onCreate; the value then stays fixed for this activity.
     */
    val unlockPrice: Int by lazy {
        RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.statusBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentKey = intent?.getStringExtra("key").orEmpty()
        // The resource key is the part of the intent key before the first '~'
        val rawKey = intentKey
        // With no '~', indexOf gives -1, so the whole key is kept, e.g. "abc" stays "abc" and
        // "abc~2" becomes "abc". A key such as "~2" yields "", which the check below rejects.
        resourceKey = rawKey.substring(0, rawKey.indexOf("~").takeIf { it != -1 } ?: rawKey.length)
        // A missing extra or empty prefix ends the activity before binding is inflated;
        // updateActionButtons relies on its isInitialized guard for this case.
        if (resourceKey.isEmpty()) {
            finish()
            return
        }

        binding = WallpaperStatusBarInstallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener(StatusBarInstallClickListener(this, 0))
        binding.guide.setOnClickListener(StatusBarInstallClickListener(this, 6))

        binding.coinContainer.visibility = if (usesCoins) View.VISIBLE else View.GONE
        setupAd(
            this,
            binding.adView,
            RemoteConfigManager.getInstance().getNativeAdConfig(false).wallpaperInstallEnabled
        )

        unlockHelper = PipAdDelegate(this, StatusBarInstallAction(this, 2))

        binding.pager.adapter = pagerAdapter
        // Title order fixes the tab indices: 0 is the status bar tab and 1 is the wallpaper tab,
        // which updateActionButtons compares against.
        pagerAdapter.titles.addAll(listOf(getString(R.string.status_bar), getString(R.string.wallpaper_tab)))
        TabLayoutMediator(binding.tab, binding.pager, TaggedCallback(this, 27)).attach()
        binding.tab.addOnTabSelectedListener(TabCallbacks(this, 5))
        // Opens on the wallpaper tab without animation, even though currentTabIndex starts at
        // INITIAL_TAB (0).
        binding.pager.setCurrentItem(1, false)

        // Removes the compound drawables from the title view of whichever tab is selected after
        // the jump above.
        binding.tab.let { global ->
            global.getTabAt(global.selectedTabPosition)?.let { tab ->
                tab.customView?.findViewById<TextView>(R.id.title)?.let { clearCompoundDrawables(it) }
            }
        }
        // Scroll the tabs when they do not fit into the screen width
        val density = resources.displayMetrics
        // Material TabLayout uses 1 for MODE_FIXED and 0 for MODE_SCROLLABLE. For example, at
        // density 3 the tab width is 306 px and the padding is 60 px; a cached width of 1080
        // leaves 1020, and two tabs (612) fit, so the tabs stay fixed.
        val tabWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 102f, density).toInt()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, density).toInt()
        val screenWidth = AppUtils4.cachedWidth - padding
        // Skips the mode change when the cached width is unknown or no larger than the padding.
        if (screenWidth > 0) {
            binding.tab.tabMode = if (tabWidth * binding.tab.tabCount < screenWidth) 1 else 0
        }
        // Pre-renders the locked layout; updateActionButtons at the end of onCreate applies the
        // same values again.
        binding.tvVip.setText(R.string.get_all)
        binding.tvVip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium_crown, 0, 0, 0)

        binding.tvAction.applyUnlockButtonStyle(ThemeApplication.getUnlockMode(), unlockPrice)
        applyWatermarkButtonWidths(binding.btnVip, binding.btnAction, false)

        resourceViewModel = ViewModelProvider(this, AppViewModelFactory(application, 3))[ResourceUnlockRepository::class.java]

        if (usesCoins) {
            // Coin balance and reward observers are registered only in coin mode, matching the
            // coin container's visibility.
            RewardsManager.getRepository().categories.observe(this, ObserverWrapper(27, StatusBarInstallCallback(this, 1)))
            RewardsManager.observeRewardCount().observe(this, ObserverWrapper(27, StatusBarInstallCallback(this, 2)))
            binding.coinContainer.setOnClickListener(StatusBarInstallClickListener(this, 7))
        }

        // Builds the observed key by plain concatenation, e.g. resource "abc" gives
        // "Wallpaperabc/pack".
        resourceViewModel.observeKey("Wallpaper$resourceKey/pack")
            .observe(this, ObserverWrapper(27, StatusBarInstallCallback(this, 3)))

        resourceViewModel.observeByPair(resourceKey, ThemeType.STILL_WALLPAPER)
            .observe(this, ObserverWrapper(27, StatusBarInstallCallback(this, 4)))

        // Creates or fetches the billing ViewModel in this activity's store before premium state
        // is observed; the returned instance is not kept.
        ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
        IapManager.premiumState.observe(
            this,
            ObserverWrapper(27, StatusBarInstallCallback(this, 5))
        )

        // At this point all flags are still false, so the locked layout is shown until the
        // observers deliver values.
        updateActionButtons()
        AnalyticsLogger.logEvent("A_Wa_InstallSb_onCreate")
    }

    fun loadWatermarkResource() {
        // Uses the same resource key and STILL_WALLPAPER type as the observeByPair subscription in
        // onCreate, with a tag string specific to this screen's watermark button.
        AppHelper.showInstallRewardAd(
            this, resourceViewModel,
            AppHelper.buildTabPath(resourceKey, ThemeType.STILL_WALLPAPER),
            "wallpaper_status_bar_tab_watermark",
            resourceKey, AppHelper.tabName(ThemeType.STILL_WALLPAPER),
            StatusBarInstallCallback(this, 0), StatusBarInstallAction(this, 1), 768
        )
    }

    fun updateBottomLayoutVisibility() {
        // The container is shown if any one of its three children is visible; all three must be
        // hidden for it to collapse.
        binding.bottomLayout.isVisible = binding.unlockContainer.visibility == View.VISIBLE
                || binding.bigBtnAction.visibility == View.VISIBLE
                || binding.adView.visibility == View.VISIBLE
    }

    fun updateActionButtons() {
        // Returns early when onCreate finished before inflating, so callers need not check.
        if (!::binding.isInitialized) {
            return
        }
        val isPremiumOrGeneralUnlocked = isVip || isWatermarkUnlocked
        val isStatusBarTab = binding.tab.selectedTabPosition == 0
        // For example, on tab 0 with the mode's watermark tier, a watermark unlock and neither VIP
        // nor an ad unlock, this is true; an ad unlock alone makes it false.
        val isWatermarkOnly = isStatusBarTab
                && hasWatermarkTier(ThemeApplication.getUnlockMode())
                && isWatermarkUnlocked
                && !isVip
                && !isAdUnlocked

        // Branches are checked in order and the first match wins. Anything locked goes first; a
        // VIP user on tab 0 reaches the third branch; any unlocked user on tab 1 falls to else and
        // sees no action buttons.
        when {
            !isPremiumOrGeneralUnlocked -> {
                binding.unlockContainer.isVisible = true
                binding.bigBtnAction.isVisible = false
                binding.bigTvAction.isVisible = false
                binding.btnVip.isVisible = true
                binding.tvVip.isVisible = true
                binding.tvVip.setText(R.string.get_all)
                binding.tvVip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium_crown, 0, 0, 0)
                binding.tvAction.applyUnlockButtonStyle(ThemeApplication.getUnlockMode(), unlockPrice)
                applyWatermarkButtonWidths(binding.btnVip, binding.btnAction, false)
                // Listeners are replaced on every call, so the click behaviour always matches the
                // branch last applied.
                binding.btnVip.setOnClickListener(StatusBarInstallClickListener(this, 1))
                binding.btnAction.setOnClickListener(StatusBarInstallClickListener(this, 2))
                updateBottomLayoutVisibility()
            }

            isWatermarkOnly -> {
                binding.unlockContainer.isVisible = true
                binding.bigBtnAction.isVisible = false
                binding.bigTvAction.isVisible = false
                binding.btnVip.isVisible = true
                binding.tvVip.isVisible = true
                binding.tvVip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvVip.setText(R.string.set)
                // The extra true argument changes the unlock button style for the watermark state,
                // and the widths below are set to match.
                binding.tvAction.applyUnlockButtonStyle(ThemeApplication.getUnlockMode(), unlockPrice, true)
                applyWatermarkButtonWidths(binding.btnVip, binding.btnAction, true)
                binding.btnVip.setOnClickListener(StatusBarInstallClickListener(this, 3))
                binding.btnAction.setOnClickListener(StatusBarInstallClickListener(this, 4))
                updateBottomLayoutVisibility()
            }

            isStatusBarTab -> {
                binding.unlockContainer.isVisible = false
                binding.bigBtnAction.isVisible = true
                binding.bigTvAction.isVisible = true
                binding.bigTvAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // The single large button replaces the two-button row once the status bar tab is
                // unlocked.
                binding.bigTvAction.text = getString(R.string.ml_set_wallpaper_btn_txt)
                binding.bigBtnAction.setOnClickListener(StatusBarInstallClickListener(this, 5))
                updateBottomLayoutVisibility()
            }

            else -> {
                binding.unlockContainer.isVisible = false
                binding.bigBtnAction.isVisible = false
                binding.bigTvAction.isVisible = false
                updateBottomLayoutVisibility()
            }
        }
    }

    fun findLastFragmentOfType(): InstallFragment? {
        // Scans the fragments currently attached to the activity's manager; returns null when none
        // is an InstallFragment.
        return supportFragmentManager.fragments.filterIsInstance<InstallFragment>().lastOrNull()
    }

    companion object {
        const val INITIAL_TAB = 0

        @JvmStatic
        fun clearCompoundDrawables(view: TextView) {
            AppConfig.getInstance()
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
