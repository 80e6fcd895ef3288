package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.themekit.widgets.themes.R
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity
import unnamed.AdHelper
import unnamed.AppCandidateEntry
import unnamed.AppViewModelFactory
import unnamed.ContentType
import unnamed.CoroutineContextHolder
import unnamed.CoroutineUtils
import unnamed.DiyStorage
import unnamed.IapManager
import unnamed.IconInstallFragment
import unnamed.ListFactory
import unnamed.PageChangeRouter
import unnamed.RemoteConfigManager
import unnamed.ResourceUnlockRepository
import unnamed.RewardsManager
import unnamed.state
import unnamed.SuspendTaskCoroutine
import unnamed.TabAdapter
import unnamed.ThemeInstallBinding
import unnamed.ThemeInstallClickListener
import unnamed.ThemeUnlockViewModel
import unnamed.WallpaperInstallFragment

/**
 * Installs a downloaded theme (extra "key", its storage key) part by part: one tab per part
 * (icons, wallpapers, widgets, and live wallpaper or control centre when the theme has them).
 * A locked theme is first unlocked with coins or VIP.
 */
class ThemeInstallActivity : BaseActivity() {

    @JvmField var binding: ThemeInstallBinding? = null
    @JvmField var key: String = ""
    @JvmField var storageKey: String = ""
    lateinit var resourceViewModel: ResourceUnlockRepository
    private lateinit var tabAdapter: TabAdapter
    @JvmField var selectedType: ContentType = ContentType.ICON
    @JvmField var selectedPosition = 0
    @JvmField var tabAreaWidth = 0
    @JvmField var coins = 0
    @JvmField var unlocked = false
    @JvmField var hasThemeFile = false
    @JvmField var previewPath: String? = null
    private var pendingInstall = false
    private val unlockedTypes = HashMap<ContentType, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeKey = intent?.getStringExtra("key")
        // Without a theme key there is nothing to install.
        if (themeKey.isNullOrEmpty()) {
            finish()
            return
        }
        // The theme's key is the part before "~" (its unlock record's key, as the install tabs and icon screens read it).
        key = themeKey.substringBefore("~")
        storageKey = themeKey
        unlocked = IapManager.isPremium()
        val views = ThemeInstallBinding.inflate(layoutInflater)
        binding = views
        setContentView(views.root)
        resourceViewModel = ViewModelProvider(this)[ResourceUnlockRepository::class.java]
        RewardsManager.getRepository().state.observe(this, Observer<Any?> {
            coins = (it as? Number)?.toInt() ?: 0
            updateDownloadState()
        })
        // The theme's unlock record (theme_unlock_status under its key): a theme unlocked before opens unlocked.
        ViewModelProvider(this, AppViewModelFactory(application, 5))[ThemeUnlockViewModel::class.java].observeThemeUnlockStatus(key).observe(this, Observer<Any?> {
            if ((it as? ThemeUnlockStatusEntity)?.isLocked == false) { unlocked = true; updateViews() }
        })
        tabAdapter = TabAdapter(this, themeKey)
        tabAdapter.tabs.add(AppCandidateEntry(ContentType.ICON, getString(R.string.icon)))
        tabAdapter.tabs.add(AppCandidateEntry(ContentType.STILL_WALLPAPER, getString(R.string.wallpaper)))
        tabAdapter.tabs.add(AppCandidateEntry(ContentType.WIDGET, getString(R.string.widget)))
        views.viewPager.adapter = tabAdapter
        views.viewPager.registerOnPageChangeCallback(PageChangeRouter(this, 7))
        TabLayoutMediator(views.tabLayout, views.viewPager) { tab, position ->
            tab.text = tabAdapter.tabs[position].second as String
        }.attach()
        views.back.setOnClickListener { finish() }
        views.primaryButton.setOnClickListener(ThemeInstallClickListener(this, 0))
        views.applyButton.setOnClickListener(ThemeInstallClickListener(this, 10))
        views.coins.setOnClickListener(ThemeInstallClickListener(this, 8))
        views.tabLayout.visibility = View.VISIBLE
        views.viewPager.visibility = View.VISIBLE
        views.progressBar.visibility = View.GONE
        updateViews()
        // Checks the theme's files; a big theme's live wallpaper and control centre get their tabs.
        CoroutineUtils.launch(ListFactory.getLifecycleScope(this), CoroutineContextHolder.io, null, SuspendTaskCoroutine(this, null, 1), 2)
    }

    fun getTabAdapter(): TabAdapter = tabAdapter

    /** The install fragment of the tab on screen (ViewPager2 tags its pages "f" + item id). */
    fun currentFragment(): Fragment? {
        if (tabAdapter.itemCount == 0) return null
        return supportFragmentManager.findFragmentByTag("f" + tabAdapter.getItemId(selectedPosition))
    }

    /** Price in coins of unlocking a theme (the configured theme price). */
    fun getUnlockCost(): Int = RemoteConfigManager.getInstance().getCoinsConfig(false).resourcePrice.theme

    fun isPendingInstall(): Boolean = pendingInstall

    /** The install button: a locked theme asks for the unlock first and installs once unlocked. */
    fun performInstall() {
        if (!unlocked && unlockedTypes[selectedType] != true) {
            pendingInstall = true
            unlockTheme()
            return
        }
        startInstall(this)
    }

    /** Unlocking goes through the VIP screen (ThemeInstallClickListener 9, from "theme_unlock_get_all"). */
    fun unlockTheme() {
        ThemeInstallClickListener(this, 9).onClick(binding?.primaryButton)
    }

    /** The coins page, as every "..._unlock_coin" short of coins opens it. */
    fun navigateTo(from: String) {
        AdHelper.startCoinsActivity(this, from)
    }

    /** After a coin unlock (the shown balance follows the stored coins, which the unlock charged): the tapped view comes back, and an install asked for before runs now. */
    fun onCoinsUnlocked(view: View) {
        unlocked = true
        view.isEnabled = true
        updateViews()
        if (pendingInstall) startInstall(this)
    }

    fun applyUnlockState(type: ContentType, isUnlocked: Boolean) {
        unlockedTypes[type] = isUnlocked
        updateButtons()
    }

    fun hasTempFile(): Boolean {
        val file = DiyStorage.getThemeFileInDir(this, "", "tmp.zip")
        return file.exists() && file.isFile
    }

    fun refreshSelection() {
        binding?.tabLayout?.getTabAt(selectedPosition)?.select()
    }

    fun updateViews() {
        updateButtons()
        updateDownloadState()
    }

    fun updateButtons() {
        val views = binding ?: return
        val free = unlocked || unlockedTypes[selectedType] == true
        views.applyButton.visibility = if (free) View.GONE else View.VISIBLE
        views.primaryButton.isEnabled = tabAdapter.itemCount > 0
    }

    fun updateDownloadState() {
        binding?.coins?.text = coins.toString()
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
        @JvmField val mode = 0

        /** Installs the part on screen: its wallpapers, or its icons. */
        @JvmStatic
        fun startInstall(activity: ThemeInstallActivity) {
            activity.pendingInstall = false
            when (val fragment = activity.currentFragment()) {
                is WallpaperInstallFragment -> fragment.onInstallClick()
                // Reached once the theme or this part is unlocked, or for premium: its icons install without paying again.
                is IconInstallFragment -> { fragment.selectAllFlag = true; fragment.installIcon(activity.getUnlockCost()) }
            }
        }

        /** Drops the downloaded theme archive (theme/tmp.zip) once it is unpacked. */
        @JvmStatic
        fun deleteTempFile(activity: ThemeInstallActivity) {
            DiyStorage.getThemeFileInDir(activity, "", "tmp.zip").delete()
        }
    }
}
