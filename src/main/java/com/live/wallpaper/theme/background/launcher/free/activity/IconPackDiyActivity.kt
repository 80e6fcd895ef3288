package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.themekit.widgets.themes.R
import unnamed.AdCallbackTask2
import unnamed.AdHelper
import unnamed.AdLoadingDialogFragment
import unnamed.AdMediationManager
import unnamed.DeferredActionSupplier
import unnamed.IconPackDiyFragment
import unnamed.RemoteConfigManager
import unnamed.ResourceUnlockRepository
import unnamed.TaggedCallback2
import unnamed.TaggedDelegate2

/**
 * The DIY icon pack editor: the pack's icons in an IconPackDiyFragment under a title bar whose
 * save button installs the chosen icons. Opened with the pack's "key", or without one for a new
 * pack.
 */
class IconPackDiyActivity : AppCompatActivity() {
    private lateinit var saveButton: TextView

    /** The unlock records of resources; a pack bought with coins is saved here. */
    val model: ResourceUnlockRepository by lazy { ViewModelProvider(this)[ResourceUnlockRepository::class.java] }

    /** Set once a reward ad has unlocked the pack (TaggedCallback2 type 3). */
    var isUnlocked = false

    /** The user's coins as this screen last knew them; a coin unlock takes the pack's price off. */
    @JvmField var coins = 0

    /** Set when save was tapped before the pack was unlocked: the install starts once it is. */
    @JvmField var pendingInstall = false

    /** The pack's key, or null for a new pack. */
    val key: String? get() = intent.getStringExtra("key")

    /** Price in coins of unlocking a DIY icon pack. */
    fun packCode(): Int = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.diyIcon

    /** After the coin unlock is saved the install waits no longer: the tapped view and save come back. */
    fun abortInstallation(view: View) {
        view.isEnabled = true
        setSaveEnabled(true)
    }

    /**
     * The reward ad unlock of the pack, as the widget install screen's: a ready rewarded ad, else a
     * loaded interstitial, else for [fromUser] the ad loading dialog (which asks again), else the toast.
     */
    fun showUnlockAd(fromUser: Boolean, watermark: Boolean) {
        val onReward = DeferredActionSupplier(this, watermark, 3)
        val ads = AdMediationManager.getInstance(this)
        when {
            ads.rewardCoordinator.isReady() -> {
                setSaveEnabled(false)
                AdHelper.showRewardAd(this, AdCallbackTask2(9, onReward, this), "icon_diy_unlock")
            }
            ads.interCoordinator.isLoaded() ->
                AdHelper.`showIconClickAd$default`(this, "icon_diy_unlock", TaggedCallback2(3, onReward::invoke, this), 10)
            fromUser -> AdLoadingDialogFragment().apply {
                listener = TaggedDelegate2(this@IconPackDiyActivity, watermark, 7)
                isCancelable = false
            }.show(supportFragmentManager, "AdLoading")
            else -> android.widget.Toast.makeText(this, R.string.reward_ad_not_ready, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** The fragment turns save off while nothing is chosen or an install runs. */
    fun setSaveEnabled(enabled: Boolean) {
        saveButton.isEnabled = enabled
    }

    /** After the unlock dialog over the icons is hidden: [unlocked] records the pack as paid for, [saveEnabled] turns save on or off. */
    fun refreshIcons(unlocked: Boolean, saveEnabled: Boolean) {
        if (unlocked) {
            isUnlocked = true
            fragment?.onUnlocked()
        }
        setSaveEnabled(saveEnabled)
    }

    /** The DIY fragment on screen, once it is attached. */
    val fragment: IconPackDiyFragment?
        get() = supportFragmentManager.findFragmentById(R.id.icon_pack_diy_container) as? IconPackDiyFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icon_pack_diy)
        saveButton = findViewById(R.id.icon_pack_diy_save)!!
        findViewById<ImageView>(R.id.icon_pack_diy_back)!!.setOnClickListener { finish() }
        val key = intent.getStringExtra("key")
        if (savedInstanceState == null) {
            val fragment = IconPackDiyFragment()
            fragment.arguments = Bundle().apply {
                putString("list_key", key ?: "diy_" + System.currentTimeMillis())
                putBoolean("EXTRA_IS_NEW", key == null)
            }
            supportFragmentManager.beginTransaction().replace(R.id.icon_pack_diy_container, fragment).commitNow()
        }
        saveButton.setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.icon_pack_diy_container) as? IconPackDiyFragment)?.onInstallAllClicked()
        }
    }

    companion object {
        @JvmField val STABLE = 0
        @JvmField val sState = 0
        @JvmField val STATE_INDEX = 0

        @JvmStatic fun isPendingInstall(activity: IconPackDiyActivity) = activity.pendingInstall

        @JvmStatic fun startInstall(activity: IconPackDiyActivity) {
            activity.pendingInstall = false
            activity.fragment?.onInstallAllClicked()
        }

        /** The pack is saved only once it is unlocked. */
        @JvmStatic fun isReadyToSave(activity: IconPackDiyActivity) = activity.isUnlocked

        @JvmStatic fun saveAndFinish(activity: IconPackDiyActivity) {
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        }
    }
}
