/*
 * Shows a widget's previews in a pager and lets the user unlock it (reward or interstitial ad,
 * coins, VIP) and then install or save it. onCreate binds the views by hand, sets up the view
 * models and premium and coin observers, then hands the launch intent to loadIntent. onNewIntent
 * also hands its intent to loadIntent. loadIntent resets the per-widget state, reads the extras
 * and starts a preview load tagged with loadToken. It then observes either theme-install or
 * standalone unlock data. The lock state comes from isVip, adUnlocked, canUse, rewardEarned and
 * the unlock mode's watermark tier. After any of these change, updateWatermarkState and
 * updateButtonVisibility must run again to keep the entity and the buttons in step.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.applyUnlockButtonStyle
import com.live.wallpaper.theme.background.launcher.free.model.applyWatermarkButtonWidths
import com.live.wallpaper.theme.background.launcher.free.model.hasWatermarkTier
import com.live.wallpaper.theme.background.launcher.free.widget.WidgetPinnedReceiver
import com.themekit.widgets.themes.R
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityCallbackHolder
import unnamed.ActivityHostCallback
import unnamed.ActivityWidgetInstallBinding
import unnamed.AdLoadingCallback
import unnamed.AdLoadingDialogFragment
import unnamed.AdCallback
import unnamed.AdHelper
import unnamed.AdMediationManager
import unnamed.AdUnlockActivity
import unnamed.AnalyticsLogger
import unnamed.AppConfig
import unnamed.AppHelper
import unnamed.AppViewModelFactory
import unnamed.BackActionCallback
import unnamed.BackPressCallback
import unnamed.Coroutines
import unnamed.BillViewModel
import unnamed.BillViewModelFactory
import unnamed.FeatureType
import unnamed.ObserverWrapper
import unnamed.InterstitialRewardCallback
import unnamed.PageChangeRouter
import unnamed.Releasable
import unnamed.RemoteConfigManager
import unnamed.ResourceUnlockRepository
import unnamed.RewardAdCallback
import unnamed.RewardResultHandler
import unnamed.RewardsManager
import unnamed.state
import unnamed.TargetType
import unnamed.ContentType
import unnamed.ThemeUnlockViewModel
import unnamed.ViewFinder
import unnamed.IapManager
import unnamed.WaterMaskUnlockDialog
import unnamed.WatermarkDialogCallback
import unnamed.WatermarkHost
import unnamed.WidgetDataSource
import unnamed.WidgetInstallClickListener
import unnamed.WidgetInstallDataHandler
import unnamed.WidgetPreviewPagerAdapter
import unnamed.PreviewPagerAdapter
import com.live.wallpaper.theme.background.launcher.free.model.PetPreviewData
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import unnamed.WidgetUtils

class WidgetInstallActivity : AdUnlockActivity(), WatermarkHost {

    override fun createUnlockConfig(): FeatureType = FeatureType.WIDGET

    /**
     * Leaving the screen shows the "widget_install_back" interstitial, handing it a
     * BackActionCallback on this activity, and then logs the back click.
     */
    override fun proceed() {
        AdHelper.showInterstitial(
            this,
            "widget_install_back",
            "widget_install_back",
            true,
            BackActionCallback(this, 5)
        )
        AnalyticsLogger.logEvent("A_Wi_Install_Back_onClick")
    }

    /**
     * Always false, so the base class is never told that unlocking is blocked here.
     */
    override fun isUnlockBlocked(): Boolean = false

    /** The leave-coin dialog's ad progress is kept per widget, under the stripped widgetKey. */
    override fun getProgressKey(): String? = widgetKey

    /**
     * True when any one holds. For example, a launch without EXTRA_CAN_USE leaves canUse true, so
     * the base class treats the unlock as bypassed even for a non-VIP user.
     */
    override fun isUnlockBypassed(): Boolean = isVip || adUnlocked || canUse

    /**
     * Records the widget as unlocked through resourceViewModel.addWidget on the caller's
     * dispatcher. It then switches to Main, because the refreshes change the entity and the views.
     * Unit is returned as the non-null reward result.
     */
    override suspend fun awaitReward(): Any? {
        resourceViewModel.addWidget(0, widgetKey)
        withContext(Dispatchers.Main) {
            updateWatermarkState()
            updateButtonVisibility()
        }
        return Unit
    }

    /**
     * Set once an ad unlock succeeds; loadIntent clears it for each new widget.
     */
    var adUnlocked = false
    lateinit var binding: ActivityWidgetInstallBinding
    var callbackHolder: ActivityCallbackHolder? = null
    lateinit var resourceViewModel: ResourceUnlockRepository
    @JvmField var needSaveAllSize = false
    @JvmField var isUpdate = false
    var multipleSizeDisplay = false
    var canUse = false
    var fromThemeInstall = false
    var isUnlocked = false
    var purchaseDone = false
    var watermarkLocked = false
    /**
     * App widget ids taken from the intent; empty rather than null when the extra is absent.
     */
    @JvmField var updateAppWidgetIds: IntArray = IntArray(0)
    var isVip = false
    var rewardEarned = false
    lateinit var myWidget: MyWidgetEntity
    var widgetDataSource: WidgetDataSource? = null
    /**
     * The four LiveData handles are kept so that loadIntent can remove their observers before a
     * new widget subscribes again.
     */
    var unlockData: LiveData<*>? = null
    var recordData: LiveData<*>? = null
    var resourceData: LiveData<*>? = null
    var themeData: LiveData<*>? = null

    var viewsInitialized = false
    var releasable: Releasable? = null
    var pageChangeCallback: PageChangeRouter? = null

    // Incremented on every new intent so preview loads can tell which request they belong to
    var loadToken = 0

    /**
     * Maps each size to its preview path, as filled by loadPreviewImages. The insertion order is
     * the order of the pager's pages.
     */
    val previewMap = LinkedHashMap<Int, String>()

    // The medium and large previews' paths; "" where the widget has none
    var mediumPreviewPath = ""
    var largePreviewPath = ""

    /**
     * styleSelected and the fields after it, up to petKey, feed only the pet-widget success event
     * in trackPetWidgetSuccess. loadIntent resets them.
     */
    @JvmField var styleSelected = false
    var itemSelected = false
    var itemType = "small"
    var styleKey = ""
    var bgKey = ""
    var petKey = ""
    var currentPage = 0
    /**
     * The size chosen on the pager; 0 means none was chosen, so sizeOverride falls back to the
     * entity's own size.
     */
    var size = 0
    /** The pager's pages of the widget's previews, and the mediator keeping the size tabs on them. */
    lateinit var adapter: PreviewPagerAdapter
    var tabMediator: TabLayoutMediator? = null
    /** Whether the size tabs show above the previews. */
    var showTabs = true
    /**
     * The entity key without its last "~" suffix. It is used as the progress key and in every
     * unlock lookup.
     */
    @JvmField var widgetKey = ""
    var previewUrl: String? = null
    var coverUrl: String? = null
    /** The user's coin balance, read when the screen opens. */
    var coinCount = 0
    /** Hears the launcher's answer to the pin request. */
    var backCallback: ActivityCallbackHolder? = null

    /**
     * Obtains the AppConfig instance as soon as the activity is constructed, before onCreate runs;
     * the result is not kept.
     */
    init {
        AppConfig.getInstance()
    }

    /**
     * Read from remote config on first use, which is the unlock label set in loadIntent, and fixed
     * for the activity's life after that.
     */
    val unlockCount: Int by lazy { RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.widget }

    val backPressCallback = BackPressCallback(this, 1)

    /**
     * Once isUnlocked is set, the answer comes from AppHelper.isWatermarkEligible. Before that, it
     * is true only with a watermark tier, no VIP, canUse set and watermarkLocked cleared. For
     * example, with a tier, canUse true and no VIP, the result is true.
     */
    fun needsUnlock(): Boolean {
        if (isUnlocked) return AppHelper.isWatermarkEligible(true, isVip, purchaseDone, false, watermarkLocked)
        return hasWatermarkTier(ThemeApplication.getUnlockMode()) && !isVip && canUse && !watermarkLocked
    }

    /**
     * Never locked before myWidget is set, for VIP users, or for type 900. Theme installs defer to
     * needsUnlock. Otherwise the widget stays locked while a watermark tier applies, it is usable
     * (ad or canUse), and no reward has been earned yet.
     */
    fun isLockedState(): Boolean {
        if (::myWidget.isInitialized && !isVip && myWidget.type != 900) {
            if (fromThemeInstall) return needsUnlock()
            if (hasWatermarkTier(ThemeApplication.getUnlockMode()) && (adUnlocked || canUse) && !rewardEarned) {
                return true
            }
        }
        return false
    }

    fun loadIntent(intent: Intent?) {
        // A missing extra, or one of another type, casts to null and closes the screen.
        val entity = intent?.getSerializableExtra("EXTRA_MyWidgetEntity") as? MyWidgetEntity
        if (intent == null || entity == null) {
            finish()
            return
        }

        // Reset state and stop observing the previous widget's data
        unlockData?.removeObservers(this)
        // removeObservers drops only this owner's observers, so the activity can re-observe the
        // new widget without getting duplicate callbacks.
        recordData?.removeObservers(this)
        resourceData?.removeObservers(this)
        themeData?.removeObservers(this)
        adUnlocked = false
        rewardEarned = false
        isUnlocked = false
        purchaseDone = false
        watermarkLocked = false
        styleSelected = false
        itemSelected = false
        itemType = "small"
        styleKey = ""
        bgKey = ""
        petKey = ""
        size = 0
        previewUrl = null
        coverUrl = null
        previewMap.clear()

        // Bumping the token makes any preview load still running for the previous intent throw
        // away its result. The unlock buttons are re-enabled because showUnlockAd may have left
        // them disabled.
        loadToken++
        if (::binding.isInitialized) setUnlockButtonsEnabled(true)

        // Use intent extras
        needSaveAllSize = intent.getBooleanExtra("EXTRA_NEED_SAVE_MY_WIDGET_ALL_SIZE", false)
        isUpdate = intent.getBooleanExtra("EXTRA_IS_UPDATE", false)
        multipleSizeDisplay = intent.getBooleanExtra("EXTRA_MULTIPLE_SIZE_DISPLAY", false)
        // Defaults to true, so a caller that omits the extra gets a usable widget.
        canUse = intent.getBooleanExtra("EXTRA_CAN_USE", true)
        fromThemeInstall = intent.getBooleanExtra("EXTRA_FROM_THEME_INSTALL", false)
        // A missing array becomes an empty one, so later code never sees null ids.
        updateAppWidgetIds = intent.getIntArrayExtra("EXTRA_UPDATE_APP_WIDGET_IDS") ?: IntArray(0)
        myWidget = entity

        // widget key from entity (strip anything after the last '~')
        widgetKey = entity.key.let { k ->
            val idx = k.lastIndexOf("~")
            // For example, "abc~2" becomes "abc", "a~b~c" becomes "a~b", and a key with no "~" is
            // kept unchanged.
            if (idx != -1) k.substring(0, idx) else k
        }

        // Listeners and the pager callback are attached only on the first intent, because the
        // views outlive onNewIntent. Attaching them again would register the page callback twice.
        if (!viewsInitialized) {
            // first load — build UI
            binding.tvAction.text = getString(R.string.unlock_n, unlockCount)
            binding.close.setOnClickListener(WidgetInstallClickListener(this, 0))
            binding.btnVip.setOnClickListener(WidgetInstallClickListener(this, 1))
            // Each button shares its listener with its label, so a tap on either does the same
            // thing; the second argument picks the action.
            val unlockHandler = WidgetInstallClickListener(this, 2)
            binding.btnAction.setOnClickListener(unlockHandler)
            binding.tvAction.setOnClickListener(unlockHandler)
            updateInstallButtonText()
            val installButtonClickListener = WidgetInstallClickListener(this, 3)
            binding.bigBtnAction.setOnClickListener(installButtonClickListener)
            binding.bigTvAction.setOnClickListener(installButtonClickListener)
            binding.btnApplyInline.setOnClickListener(installButtonClickListener)
            binding.tvApplyInline.setOnClickListener(installButtonClickListener)
            // Keeps up to three pages on each side of the current page built, so swiping between
            // size previews does not rebuild them.
            binding.viewPager.offscreenPageLimit = 3
            // Disable overscroll so pages don't bounce at edges
            (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
            // Registered once here and unregistered in onDestroy.
            pageChangeCallback = PageChangeRouter(this, 9).also { binding.viewPager.registerOnPageChangeCallback(it) }
            viewsInitialized = true

            // The token is captured before the launch, so the coroutine compares it with loadToken
            // as it is when the load finishes.
            val token = loadToken
            lifecycleScope.launch(Dispatchers.IO) {
                loadPreviewImages(token = token)
            }
        } else {
            // subsequent loads — just reload preview + update button text
            updateInstallButtonText()
            // Later intents keep the existing listeners; the label may change because isUpdate
            // comes from the new intent.
            val token = loadToken
            lifecycleScope.launch(Dispatchers.IO) {
                loadPreviewImages(token = token)
            }
        }

        AnalyticsLogger.logEvent("A_Wi_Install_onCreate")

        // A theme install watches three sources: the theme's unlock status, the resource record
        // for the widget key, and the record at the path "widget" plus the position.
        if (fromThemeInstall) {
            val themeViewModel = ViewModelProvider(this, AppViewModelFactory(application, 5))[ThemeUnlockViewModel::class.java]
            val themeLiveData = themeViewModel.observeThemeUnlockStatus(widgetKey)
            themeData = themeLiveData
            themeLiveData.observe(this, ObserverWrapper(0, WidgetInstallDataHandler(this, 5)))
            val resourceLiveData = resourceViewModel.observeByPair(widgetKey, ContentType.WIDGET)
            resourceData = resourceLiveData
            resourceLiveData.observe(this, ObserverWrapper(0, WidgetInstallDataHandler(this, 6)))
            val type = "widget"
            // For example, a widget at position 3 is watched under "widget3".
            val widgetLiveData = resourceViewModel.observeByPath(widgetKey, "${type}${myWidget.position}")
            recordData = widgetLiveData
            widgetLiveData.observe(this, ObserverWrapper(0, WidgetInstallDataHandler(this, 0)))
        } else {
            // A standalone widget watches the unlock key "Widget" plus the key (for "abc" that is
            // "Widgetabc") and its watermark record.
            val unlockLiveData = resourceViewModel.observeKey("Widget$widgetKey")
            unlockData = unlockLiveData
            unlockLiveData.observe(this, ObserverWrapper(0, WidgetInstallDataHandler(this, 1)))
            val widgetLiveData = resourceViewModel.observeWatermark(widgetKey)
            recordData = widgetLiveData
            widgetLiveData.observe(this, ObserverWrapper(0, WidgetInstallDataHandler(this, 2)))
        }
        // Applies the state from the intent right away, before any observer has emitted.
        updateWatermarkState()
        updateButtonVisibility()
    }

    /** The size to install: the page picked, else the widget's own size. */
    val sizeOverride: Int
        get() = size.takeIf { it > 0 } ?: myWidget.size

    /** Shows how to add the widget by hand, for launchers that don't take a pin request. */
    fun showInstallGuide() {
        startActivity(Intent(this, WidgetGuideActivity::class.java))
    }

    /**
     * Loads the widget's previews (one per size) off the main thread and shows them in the pager;
     * a load started for an earlier intent (token) is dropped.
     */
    suspend fun loadPreviewImages(token: Int) {
        // The source is built and queried on the IO dispatcher that loadIntent launched on; only
        // the view update moves to Main.
        val source = WidgetDataSource(this, widgetKey)
        val previews = source.loadPreviews()
        withContext(Dispatchers.Main) {
            // Drops stale or late results. If two intents arrive close together, the load for
            // token 1 finishes after loadToken has become 2, and nothing is shown.
            if (token != loadToken || isFinishing || isDestroyed) return@withContext
            widgetDataSource = source
            previewMap.clear()
            previewMap.putAll(previews)
            // Prefers the preview for the entity's own size, then the first entry in map order.
            // With an empty map it is null.
            previewUrl = previews[myWidget.size] ?: previews.values.firstOrNull()
            binding.viewPager.adapter = WidgetPreviewPagerAdapter(previews.values.toList())
        }
    }

    /** Shows the previews loadWidgetPreview found; a load started for an earlier intent (token) is dropped. */
    fun onWidgetPreviewLoaded(token: Int, previewData: PetPreviewData?, items: List<WidgetDetailItem>) {
        if (token != loadToken || isFinishing || isDestroyed) return
        // Each item gives its local preview path, else its preview URL. Items with neither are
        // left out, so the page count can be lower than the item count.
        binding.viewPager.adapter = WidgetPreviewPagerAdapter(items.mapNotNull { it.preview?.path ?: it.previewUrl })
    }

    /** Turns the pager to the preview of the size to install. */
    fun updatePreview() {
        // If no page matches sizeOverride, indexOfFirst returns -1 and the pager stays where it
        // is. adapter must be set before this runs, or Kotlin throws
        // UninitializedPropertyAccessException.
        val index = adapter.items.indexOfFirst { it.size == sizeOverride }
        if (index >= 0) {
            // Jumps straight to the page without a smooth scroll.
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    fun trackPetWidgetSuccess() {
        // The event is logged only when both an item and a style were chosen.
        if (itemSelected && styleSelected) {
            AnalyticsLogger.logEventWithParams(Bundle().apply {
                putString("item", itemType)
                putString("style_key", styleKey)
                putString("BG_key", bgKey)
                putString("pet_key", petKey)
            }, "A_Pet_Widget_Install_Success")
        }
    }

    fun setUnlockButtonsEnabled(enabled: Boolean) {
        binding.btnAction.isEnabled = enabled
        binding.tvAction.isEnabled = enabled
    }

    /**
     * Disables the unlock buttons first, so repeated taps can't start a second ad. The reward ad
     * comes first, then a loaded interstitial. In those two branches the buttons stay disabled
     * until loadIntent re-enables them.
     */
    fun showUnlockAd(adOnly: Boolean, unlockWithWatermark: Boolean) {
        if (isFinishing || isDestroyed) return
        setUnlockButtonsEnabled(false)
        val onReward = RewardResultHandler(this, unlockWithWatermark, 6)
        when {
            AdMediationManager.getInstance(this).rewardCoordinator.isReady() -> {
                AdHelper.showRewardAd(this, RewardAdCallback(15, onReward, this), "widget_install_unlock")
            }
            AdMediationManager.getInstance(this).interCoordinator.isLoaded() -> {
                AdHelper.`showIconClickAd$default`(
                    this,
                    "widget_install_unlock",
                    InterstitialRewardCallback(28, onReward, this),
                    10
                )
            }
            // With no ad ready, adOnly shows a loading dialog that can't be dismissed and
            // re-enables the buttons. Without adOnly, the user gets a "not ready" toast instead.
            adOnly -> {
                val dialog = AdLoadingDialogFragment()
                dialog.listener = AdLoadingCallback(this, unlockWithWatermark, 17)
                dialog.isCancelable = false
                dialog.show(supportFragmentManager, "AdLoading")
                setUnlockButtonsEnabled(true)
            }
            else -> {
                Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
                setUnlockButtonsEnabled(true)
            }
        }
    }

    // ── Shared UI updates ──────────────────────────────────────────────────

    fun updateButtonVisibility() {
        // For example, a non-VIP user with canUse true, no reward, a watermark tier and type other
        // than 900 is locked. In that case showInstall is false, the inline apply shows, and the
        // big install button is gone. With no watermark tier, the result flips.
        val locked = isLockedState()
        val showInstall = isVip || ((adUnlocked || canUse) && !locked)
        binding.btnApplyInline.visibility = if (locked) View.VISIBLE else View.GONE
        binding.tvApplyInline.visibility = if (locked) View.VISIBLE else View.GONE
        binding.btnVip.visibility = if (locked) View.INVISIBLE else View.VISIBLE
        binding.tvVip.visibility = if (!locked) View.VISIBLE else View.INVISIBLE
        binding.tvAction.applyUnlockButtonStyle(ThemeApplication.getUnlockMode(), unlockCount, locked)
        applyWatermarkButtonWidths(binding.btnVip, binding.btnAction, locked)
        if (multipleSizeDisplay) {
            // The unlock row hides only when install is allowed and nothing is locked.
            binding.unlockContainer.visibility = if (showInstall && !locked) View.GONE else View.VISIBLE
            binding.bigBtnAction.visibility = if (showInstall) View.VISIBLE else View.GONE
            binding.bigTvAction.visibility = if (showInstall) View.VISIBLE else View.GONE
        } else {
            binding.unlockContainer.visibility = if (showInstall && !locked) View.GONE else View.VISIBLE
            binding.bigBtnAction.visibility = if (showInstall) View.VISIBLE else View.GONE
            binding.bigTvAction.visibility = if (showInstall) View.VISIBLE else View.GONE
        }
    }

    fun updateInstallButtonText() {
        // The launcher pin request is offered only when this is not an update and WidgetUtils
        // reports pin support; otherwise the labels read "save".
        val usePinning = !isUpdate && WidgetUtils.isPinWidgetSupported(this)
        binding.bigTvAction.setText(if (usePinning) R.string.install_widget else R.string.save)
        binding.tvApplyInline.setText(if (usePinning) R.string.install else R.string.save)
    }

    fun updateWatermarkState() {
        if (::myWidget.isInitialized) {
            // VIP users and unlock modes without a watermark tier never watermark. Otherwise the
            // same rule as the button state decides, so the saved widget matches what the buttons
            // show.
            myWidget.watermarked = if (!isVip && hasWatermarkTier(ThemeApplication.getUnlockMode()))
                if (fromThemeInstall) needsUnlock() else isLockedState()
            else false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_widget_install, null, false)
        // missingId always holds the id being looked up, so the exception at the end names the
        // first view that was missing.
        var missingId = R.id.ad_view
        run bind@{
            val adView = ViewFinder.findById(R.id.ad_view, view) as AdNewMediumBannerView? ?: return@bind
            missingId = R.id.big_btn_action
            val bigBtnAction = ViewFinder.findById(R.id.big_btn_action, view) as Button? ?: return@bind
            missingId = R.id.big_tv_action
            val bigTvAction = ViewFinder.findById(R.id.big_tv_action, view) as TextView? ?: return@bind
            missingId = R.id.bottom_layout
            // bottom_layout and title are only checked for presence; the binding does not hold
            // them.
            ViewFinder.findById(R.id.bottom_layout, view) as CardView? ?: return@bind
            missingId = R.id.btn_action
            val btnAction = ViewFinder.findById(R.id.btn_action, view) as Button? ?: return@bind
            missingId = R.id.btn_apply_inline
            val btnApplyInline = ViewFinder.findById(R.id.btn_apply_inline, view) as Button? ?: return@bind
            missingId = R.id.btn_vip
            val btnVip = ViewFinder.findById(R.id.btn_vip, view) as Button? ?: return@bind
            missingId = R.id.close
            val close = ViewFinder.findById(R.id.close, view) as ImageView? ?: return@bind
            missingId = R.id.tab
            val tab = ViewFinder.findById(R.id.tab, view) as TabLayout? ?: return@bind
            missingId = R.id.title
            ViewFinder.findById(R.id.title, view) as TextView? ?: return@bind
            missingId = R.id.tv_action
            val tvAction = ViewFinder.findById(R.id.tv_action, view) as TextView? ?: return@bind
            missingId = R.id.tv_apply_inline
            val tvApplyInline = ViewFinder.findById(R.id.tv_apply_inline, view) as TextView? ?: return@bind
            missingId = R.id.tv_vip
            val tvVip = ViewFinder.findById(R.id.tv_vip, view) as TextView? ?: return@bind
            missingId = R.id.unlock_container
            val unlockContainer = ViewFinder.findById(R.id.unlock_container, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.view_pager
            val viewPager = ViewFinder.findById(R.id.view_pager, view) as ViewPager2? ?: return@bind

            val root = view as ConstraintLayout
            // binding must be assigned before loadIntent, which reads it on its first pass.
            binding = ActivityWidgetInstallBinding(
                root, adView, bigBtnAction, bigTvAction, btnAction, btnApplyInline,
                btnVip, close, tab, tvAction, tvApplyInline, tvVip, unlockContainer, viewPager
            )
            setContentView(root)
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, resources.displayMetrics)
            // The medium banner is gated by the widget-install flag in the native ad config.
            Coroutines.setEnabledIf(
                this,
                binding.adView,
                RemoteConfigManager.getInstance().getNativeAdConfig(false).widgetInstallEnabled
            )
            // backCallback and callbackHolder point at the same holder.
            callbackHolder = ActivityCallbackHolder(this, ActivityHostCallback(this, 11))
            backCallback = callbackHolder
            ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
            // Two handlers watch the premium state, and resourceViewModel is assigned between
            // their registrations. It must exist before loadIntent observes through it.
            IapManager.premiumState.observe(this, ObserverWrapper(0, WidgetInstallDataHandler(this, 3)))
            resourceViewModel = ViewModelProvider(this, AppViewModelFactory(application, 3))[ResourceUnlockRepository::class.java]
            IapManager.premiumState.observe(this, ObserverWrapper(0, WidgetInstallDataHandler(this, 4)))
            // The coin unlock compares against the balance, so it follows the stored coins.
            RewardsManager.getRepository().state.observe(this) { coinCount = (it as Int?) ?: 0 }
            // Runs last, once the views, view models and observers are all in place.
            loadIntent(intent)
            return
        }
        // Reached only when one of the lookups above returned early.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // Clears the static reference on WidgetPinnedReceiver, so that the finished activity is no
        // longer held there.
        WidgetPinnedReceiver.callbackRef = null
        unlockData?.removeObservers(this)
        recordData?.removeObservers(this)
        releasable?.release()
        // Uses the same callback instance registered in loadIntent, so that exact registration is
        // removed.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        super.onDestroy()
    }

    /**
     * getIntent is not replaced here, because setIntent is not called; only loadIntent sees the
     * new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadIntent(intent)
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        /**
         * True only when the entity is set, this is not a theme install, a watermark tier applies,
         * the user is not VIP, and the type is not 900.
         */
        @JvmStatic
        fun shouldShowWatermark(activity: WidgetInstallActivity): Boolean =
            activity::myWidget.isInitialized && !activity.fromThemeInstall &&
                hasWatermarkTier(ThemeApplication.getUnlockMode()) && !activity.isVip &&
                activity.myWidget.type != 900

        /** Show the watermark unlock dialog for the current widget size. */
        @JvmStatic
        fun showWatermarkUnlockDialog(activity: WidgetInstallActivity) {
            // The same fallback as sizeOverride: the chosen page size, else the entity's own size.
            val layoutMode = activity.size.takeIf { it > 0 } ?: activity.myWidget.size
            // The image falls back from the preview for that size, to the default preview, to the
            // cover. For example, size 0 with an entity size of 2 uses previewMap[2] when it is
            // present.
            val previewUrl = activity.previewMap[layoutMode]
                ?: activity.previewUrl
                ?: activity.coverUrl

            val callback = WatermarkDialogCallback(activity, 22)
            val dialog = WaterMaskUnlockDialog().apply {
                this.imageUrl = previewUrl
                this.displayMode = TargetType.WIDGET
                this.layoutMode = layoutMode
                this.previewUrls = emptyList()
                this.callback = callback
                // The dialog can't be dismissed by back or outside taps, so it closes only through
                // its callback.
                isCancelable = false
            }
            dialog.show(activity.supportFragmentManager, "WaterMaskUnlock")
        }
    }
}
