package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.themekit.widgets.themes.R
import unnamed.ActivityIconInstallBinding
import unnamed.AdCallbackTask2
import unnamed.AdHelper
import unnamed.AdLoadingDialogFragment
import unnamed.AdMediationManager
import unnamed.ContentType
import unnamed.CoroutineContextHolder
import unnamed.DeferredActionSupplier
import unnamed.IapManager
import unnamed.IconInstallCallback
import unnamed.AppViewModelFactory
import unnamed.ThemeUnlockViewModel
import unnamed.IconInstallFragment
import unnamed.ListFactory
import unnamed.RemoteConfigManager
import unnamed.ResourceUnlockRepository
import unnamed.RewardsManager
import unnamed.state
import unnamed.TaggedCallback2
import unnamed.TaggedDelegate2
import unnamed.WaterMaskUnlockDialog
import unnamed.WatermarkUnlockCallback
import unnamed.liveResourceSaveLoop
import kotlinx.coroutines.launch

/**
 * Installs the icons of one icon pack (extra "key", its storage key): the icons are listed in an
 * IconInstallFragment; a locked pack is unlocked with coins (or VIP) before the install.
 */
class IconInstallActivity : BaseActivity() {

    @JvmField var binding: ActivityIconInstallBinding? = null
    @JvmField var key: String? = null
    lateinit var resourceViewModel: ResourceUnlockRepository
    @JvmField var coins = 0
    @JvmField var unlocked = false
    @JvmField var themeUnlocked = false
    @JvmField var resourceUnlocked = false
    @JvmField var fullUnlocked = false
    @JvmField var watermarkUnlocked = false
    @JvmField var hasThemeData = false
    @JvmField var hasResourceData = false
    @JvmField var installing = false
    private var pendingInstall = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val packKey = intent?.getStringExtra("key")
        // Without a pack key there is nothing to install.
        if (packKey.isNullOrEmpty()) {
            finish()
            return
        }
        key = packKey
        val views = ActivityIconInstallBinding.inflate(layoutInflater)
        if (views == null) {
            finish()
            return
        }
        binding = views
        setContentView(views.rootView)
        views.title.setText(R.string.icon)
        views.back.setOnClickListener { finish() }
        views.btnAction.setOnClickListener { onInstallClicked(it) }
        views.bigBtnAction.setOnClickListener { onInstallClicked(it) }
        views.btnVip.setOnClickListener {
            val vip = Intent(this, VipActivity::class.java)
            vip.putExtra("fromWhere", "icon_unlock_get_all")
            startActivity(vip)
        }
        resourceViewModel = ViewModelProvider(this)[ResourceUnlockRepository::class.java]
        val coinsCallback = IconInstallCallback(this, 5)
        RewardsManager.getRepository().state.observe(this, Observer<Any?> { coinsCallback.invoke(it) })
        val resourceCallback = IconInstallCallback(this, 3)
        resourceViewModel.observeByPair(packKey, ContentType.ICON).observe(this, Observer<Any?> { resourceCallback.invoke(it) })
        // The pack's theme unlock record (IconInstallCallback kind 1): an unlocked theme's icons install without the unlock.
        val themeModel = ViewModelProvider(this, AppViewModelFactory(application, 5))[ThemeUnlockViewModel::class.java]
        themeModel.observeThemeUnlockStatus(packKey.substringBefore("~")).observe(this, Observer<Any?> { IconInstallCallback(this, 1).invoke(it) })
        if (savedInstanceState == null) {
            val fragment = IconInstallFragment()
            fragment.arguments = Bundle().apply { putString("list_key", packKey) }
            supportFragmentManager.beginTransaction().replace(views.fragmentContainer.id, fragment).commitNow()
        }
        updateUnlockViews()
    }

    private fun isFree(): Boolean =
        unlocked || themeUnlocked || resourceUnlocked || fullUnlocked || IapManager.isPremium()

    /** Installs an unlocked pack; a locked one is unlocked with coins when they cover the price. */
    private fun onInstallClicked(view: View) {
        if (isFree()) {
            startInstall(this)
            return
        }
        pendingInstall = true
        if (coins >= getUnlockCost()) {
            view.isEnabled = false
            ListFactory.lifecycleScope(this).launch(CoroutineContextHolder.defaultContext) { liveResourceSaveLoop(this@IconInstallActivity, view) }
            return
        }
        showUnlockAd(true, false)
    }

    /** Price in coins of unlocking an icon pack (the configured icon price). */
    fun getUnlockCost(): Int = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.icon

    /** After a coin unlock is saved: the tapped view comes back and the pack shows as unlocked. */
    fun onLiveSaved(view: View) {
        view.isEnabled = true
        setUnlocked(true)
        if (pendingInstall) startInstall(this)
    }

    fun setUnlocked(value: Boolean) {
        unlocked = value
        updateUnlockViews()
    }

    fun setActionsEnabled(enabled: Boolean) {
        val views = binding ?: return
        views.btnAction.isEnabled = enabled
        views.bigBtnAction.isEnabled = enabled
    }

    fun setUnlockButtonsEnabled(enabled: Boolean) {
        setActionsEnabled(enabled)
        binding?.btnVip?.isEnabled = enabled
        updateUnlockViews()
    }

    /** A free pack shows only the install button; a locked one also offers VIP. */
    fun updateUnlockViews() {
        val views = binding ?: return
        val free = isFree()
        views.btnAction.setText(if (free) R.string.install else R.string.theme_install_unlock)
        views.btnVip.visibility = if (free) View.GONE else View.VISIBLE
    }

    fun updateInstallState(enabled: Boolean, refresh: Boolean) {
        installing = false
        setActionsEnabled(enabled)
        if (refresh) updateUnlockViews()
    }

    /**
     * The unlock ad, as the widget install screen's: a ready rewarded ad, else a loaded
     * interstitial, else for [fromUser] the ad loading dialog (which asks again), else the toast.
     */
    fun showUnlockAd(fromUser: Boolean, watermark: Boolean) {
        val onReward = DeferredActionSupplier(this, watermark, 2)
        val ads = AdMediationManager.getInstance(this)
        when {
            ads.rewardCoordinator.isReady() -> {
                setActionsEnabled(false)
                AdHelper.showRewardAd(this, AdCallbackTask2(7, onReward, this), "icon_unlock")
            }
            ads.interCoordinator.isLoaded() ->
                AdHelper.`showIconClickAd$default`(this, "icon_unlock", TaggedCallback2(2, onReward::invoke, this), 10)
            fromUser -> AdLoadingDialogFragment().apply {
                listener = TaggedDelegate2(this@IconInstallActivity, watermark, 6)
                isCancelable = false
            }.show(supportFragmentManager, "AdLoading")
            else -> Toast.makeText(this, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show()
        }
    }

    /** Installs the chosen icons of the pack on screen. */
    suspend fun installIcons() {
        val fragment = supportFragmentManager.findFragmentById(binding?.fragmentContainer?.id ?: return)
        if (fragment is IconInstallFragment) {
            installing = true
            fragment.installIcon(getUnlockCost())
        }
    }

    companion object {
        const val STABLE = 0
        const val FLAGS = 0
        const val MODE = 0
        const val STATE_INDEX = 0
        const val ZERO_INDEX = 0
        const val sState = 0

        @JvmStatic
        fun isPendingInstall(activity: IconInstallActivity): Boolean = activity.pendingInstall

        @JvmStatic
        fun startInstall(activity: IconInstallActivity) {
            activity.pendingInstall = false
            val fragment = activity.supportFragmentManager.findFragmentById(activity.binding?.fragmentContainer?.id ?: return)
            if (fragment is IconInstallFragment) {
                // A pack this screen holds unlocked installs what is chosen, without paying again.
                if (activity.isFree()) fragment.selectAllFlag = true
                fragment.installIcon(activity.getUnlockCost())
            }
        }

        /** The watermark unlock is offered after a full unlock only to users without VIP. */
        @JvmStatic
        fun shouldShowWatermark(activity: IconInstallActivity): Boolean =
            !activity.watermarkUnlocked && !IapManager.isPremium()

        /** Offers to drop the watermark too; watching the reward ad is the way to do it. */
        @JvmStatic
        fun showWatermarkUnlockDialog(activity: IconInstallActivity) {
            val dialog = WaterMaskUnlockDialog()
            dialog.callback = object : WatermarkUnlockCallback {
                override fun onClickWatch() {
                    activity.showUnlockAd(true, true)
                }
            }
            dialog.show(activity.supportFragmentManager, "WaterMaskUnlock")
        }
    }
}
