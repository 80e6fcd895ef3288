/*
 * Routes a tapped resource card to its detail screen. Ad-locked items need premium or an unlock;
 * other items show an interstitial first. openCard picks the path from the content type's ordinal.
 * For a locked item, showVipUnlock saves the item, type, position and callback in the pending
 * fields and opens the VIP screen. The unlock is resumed in one of two ways: the premium observer
 * in onCreate, or, on resume without premium, a VipUnlockDialog. Either way unlockBrief clears the
 * lock and calls the callback that opens the item. Each open method may set backToListPending,
 * which a later onResume can turn into a "back_to_list" interstitial.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.SearchActivity
import com.live.wallpaper.theme.background.launcher.free.activity.SearchSourceListActivity
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperPreviewActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses must assign model before onViewCreated runs, because requireModel is called there and
 * reading an unset lateinit property throws.
 */
abstract class BaseResourceFragment : Fragment() {

    /**
     * When true, ordinal-12 cards skip the lock and ad checks and open WallpaperPreviewActivity
     * for a result instead.
     */
    var previewMode = false

    lateinit var model: ThemeUnlockViewModel
    var isLoaded = false
    /**
     * Holds the notification setup dialog while it is showing and is null otherwise. It blocks a
     * second dialog and makes onResume refresh that dialog instead of running the unlock and
     * back-to-list checks.
     */
    var dialog: NotificationSetupDialog? = null

    /**
     * Set when the VIP screen is opened for a locked item. It is cleared by the premium observer,
     * or by onResume when the user is still not premium, whichever runs first.
     */
    var pendingVipUnlock = false
    /**
     * pendingBrief, pendingType, pendingPosition and pendingCallback hold the showVipUnlock
     * arguments. They are read back when the unlock resumes and are not cleared afterwards.
     */
    @JvmField
    var pendingBrief: SourceBrief? = null
    var pendingType = ContentType.THEME
    @JvmField
    var pendingPosition = 0
    @JvmField
    var pendingCallback: UnlockListener? = null
    /**
     * Set by rememberBackToList after a detail screen is opened, and consumed and reset by
     * backToList.
     */
    var backToListPending = false

    fun requireModel(): ThemeUnlockViewModel = model

    /**
     * Tags the intent with where the user came from. From MainActivity it adds a tab type. From
     * SearchSourceListActivity it copies the list-entry extras of that activity's intent. Anywhere
     * else, including no activity at all, it adds the getApplySuccessEntry value.
     */
    fun putSourceExtra(intent: Intent, mn: ContentType) {
        when (val ac = activity) {
            is MainActivity -> {
                // Still and live wallpapers map to "wallpaper", ANIMATED to "live", and every
                // other type to "control".
                val tabType = when (mn) {
                    ContentType.STILL_WALLPAPER, ContentType.LIVE_WALLPAPER -> "wallpaper"
                    ContentType.ANIMATED -> "live"
                    else -> "control"
                }
                intent.putExtra("extra_main_tab_type", tabType)
            }
            is SearchSourceListActivity -> IntentExtrasHelper.copyListEntry(
                intent,
                ac.intent,
            )
            else -> {
                val entry = getApplySuccessEntry(mn)
                // getApplySuccessEntry returns 0 only when the fragment has no activity, so in
                // that case no extra is written.
                if (entry != 0) intent.putExtra("extra_apply_success_list_entry", entry)
            }
        }
    }

    // Branches on the ordinal of the content type.
    fun openCard(activity: Activity, brief: SourceBrief, mn: ContentType, position: Int) {
        // Every handled ordinal has the same shape. An ad-locked brief for a non-premium user goes
        // to showVipUnlock with a callback that opens it later. Otherwise an interstitial with
        // that type's placement runs, and the item opens from its completion lambda. Ordinals not
        // listed do nothing.
        when (mn.ordinal) {
            11, 13, 20 -> {
                if (brief.isAdLocked && !IapManager.isPremium()) {
                    showVipUnlock(
                        brief,
                        mn,
                        position,
                        UnlockListener { openTheme(it, mn) },
                    )
                } else {
                    // ContentType.ICON uses placement and source "icon_card"; the other two
                    // ordinals in this branch use "theme_card".
                    val placement = if (mn == ContentType.ICON) "icon_card" else "theme_card"
                    val source = (if (mn == ContentType.ICON) "icon" else "theme") + "_card"
                    AdHelper.showInterstitial(
                        activity,
                        placement,
                        source,
                        true,
                    ) { openTheme(brief, mn) }
                }
            }

            12 -> {
                // Preview mode returns a result to the hosting activity under request code 101,
                // not to this fragment.
                if (previewMode) {
                    val intent = Intent(
                        activity,
                        WallpaperPreviewActivity::class.java
                    )
                    intent.putExtra("EXTRA_WALLPAPER", brief)
                    activity.startActivityForResult(intent, 101)
                } else {
                    if (brief.isAdLocked && !IapManager.isPremium()) {
                        showVipUnlock(
                            brief,
                            mn,
                            position,
                            UnlockListener { openWallpaper(it) },
                        )
                    } else {
                        AdHelper.showInterstitial(
                            activity,
                            "wallpaper_card",
                            "wallpaper_card",
                            true,
                        ) { openWallpaper(brief) }
                    }
                }
            }

            // Opens through openDiyOrLive, with ad placement "wallpaper_card" and source
            // "live_card".
            15 -> {
                if (brief.isAdLocked && !IapManager.isPremium()) {
                    showVipUnlock(
                        brief,
                        mn,
                        position,
                        UnlockListener { openDiyOrLive(brief) },
                    )
                } else {
                    AdHelper.showInterstitial(
                        activity,
                        "wallpaper_card",
                        "live_card",
                        true,
                    ) { openDiyOrLive(brief) }
                }
            }

            // Two checks on widgetType run before the lock check, and each one returns without
            // opening the card.
            14 -> {
                // checkSelfPermission returns a non-zero value when the permission is not granted.
                // In that case an explanation dialog is shown and the card does not open, so the
                // user has to tap it again after granting.
                if (brief.widgetType == 12
                    && ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ) != 0
                ) {
                    val permissionCallback = object : PermissionCallback {
                        override fun onPermissionDismissed(): Boolean {
                            // The system request is made whenever the explanation dialog is
                            // dismissed. Its result comes back to onRequestPermissionsResult under
                            // code 9876.
                            requestPermissions(
                                arrayOf("android.permission.ACCESS_COARSE_LOCATION"),
                                9876,
                            )
                            return false
                        }
                    }
                    val permissionDialog = PermissionDialogFragment()
                    permissionDialog.setCancelable(true)
                    permissionDialog.descriptionResId = R.string.permission_location_des
                    permissionDialog.onDismissListener = DialogInterface.OnDismissListener { permissionCallback.onPermissionDismissed() }
                    permissionDialog.show(childFragmentManager, "location_permission")
                    return
                }
                // This widget needs two things: this app listed as an enabled notification
                // listener, and a non-empty "MUSIC_OPEN_APP" preference.
                if (brief.widgetType == 17) {
                    val pkgName = activity.packageName
                    val enabledListeners = Settings.Secure.getString(
                        activity.contentResolver,
                        "enabled_notification_listeners"
                    )
                    var musicAppReady = false
                    if (!TextUtils.isEmpty(enabledListeners)) {
                        var hasListener = false
                        // The setting is a colon-separated list of flattened component names.
                        // Entries that fail to parse are skipped, and only the package name is
                        // compared with this app's.
                        val entries = enabledListeners.split(":")
                        for (entry in entries) {
                            val component = ComponentName.unflattenFromString(entry) ?: continue
                            if (TextUtils.equals(pkgName, component.packageName)) {
                                hasListener = true
                                break
                            }
                        }
                        if (hasListener) {
                            val prefs = activity.applicationContext.getSharedPreferences(
                                "ad_mediation_prefs",
                                0
                            )
                            musicAppReady = !prefs.getString("MUSIC_OPEN_APP", "").isNullOrEmpty()
                        }
                    }
                    // Without a notification listener and a chosen music app the setup dialog is shown instead.
                    if (!musicAppReady) {
                        // A tap while the dialog is showing does nothing. The dismiss listener
                        // clears the field so that a later tap can show the dialog again.
                        if (dialog == null) {
                            val setupDialog = NotificationSetupDialog(
                                activity as FragmentActivity,
                                viewLifecycleOwner
                            )
                            dialog = setupDialog
                            setupDialog.setOnDismissListener { dialog = null }
                            setupDialog.show()
                        }
                        return
                    }
                }
                if (brief.isAdLocked && !IapManager.isPremium()) {
                    showVipUnlock(
                        brief,
                        mn,
                        position,
                        UnlockListener { loadAndOpen(it) },
                    )
                } else {
                    AdHelper.showInterstitial(
                        activity,
                        "widget_card", "widget_card", true,
                    ) { loadAndOpen(brief) }
                }
            }

            19 -> {
                if (brief.isAdLocked && !IapManager.isPremium()) {
                    showVipUnlock(
                        brief, mn, position, UnlockListener { openControlCenter(it) },
                    )
                } else {
                    AdHelper.showInterstitial(
                        activity,
                        "controlcenter_card", "control_card", true,
                    ) { openControlCenter(brief) }
                }
            }

            else -> {}
        }
    }

    /**
     * The flag is raised only when the subclass allows going back, so backToList has nothing to
     * act on otherwise.
     */
    fun rememberBackToList() {
        if (canGoBack()) {
            backToListPending = true
        }
    }

    /**
     * Without an activity it returns 0. SearchActivity gives 6. SearchSourceListActivity gives its
     * intent's entry, or 6 when that is absent or 0. MyThemeActivity maps the ordinal of its
     * initial source type, defaulting to mn.sourceType: 1 gives 5, 12 gives 4, anything else 3.
     * Any other activity gives 2 for STILL_WALLPAPER and 1 otherwise.
     */
    open fun getApplySuccessEntry(mn: ContentType): Int {
        val activity = activity ?: return 0
        if (activity !is SearchActivity) {
            if (activity !is SearchSourceListActivity) {
                if (activity is MyThemeActivity) {
                    val intExtra = activity.intent
                        .getIntExtra("extra_initial_source_type", mn.sourceType)
                    return when (ContentType.fromValue(intExtra).ordinal) {
                        1 -> 5
                        12 -> 4
                        else -> 3
                    }
                }
                return when (mn) {
                    ContentType.STILL_WALLPAPER -> 2
                    else -> 1
                }
            }
            val entry = activity.intent.getIntExtra("extra_apply_success_list_entry", 0)
            if (entry != 0) {
                return entry
            }
        }
        return 6
    }

    /**
     * Starts the control download screen with the brief and source extras, then records a pending
     * back-to-list.
     */
    fun openControlCenter(brief: SourceBrief) {
        val activity = activity ?: return
        val intent = Intent(
            activity,
            ControlDownloadActivity::class.java
        )
        intent.putExtra("EXTRA_CONTROL", brief)
        putSourceExtra(intent, ContentType.CONTROL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        rememberBackToList()
    }

    fun openDiyOrLive(brief: SourceBrief) {
        val activity = getActivity() ?: return
        // sourceType 12 opens the DIY editor; every other type goes through LiveActivity.start.
        if (brief.sourceType == 12) {
            val intent = Intent(
                activity,
                DiyWallpaperActivity::class.java
            )
            intent.putExtra(
                "EXTRA_DIY_WALLPAPER",
                brief
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            LiveActivity.start(activity, brief, false)
        }
        rememberBackToList()
    }

    fun openTheme(brief: SourceBrief, mn: ContentType) {
        val activity = getActivity()
        if (activity == null) {
            return
        }
        // A brief without a key never opens. The type is passed as the enum name, so the receiver
        // can look it up by name.
        if (brief.key == null) {
            return
        }
        val intent = Intent(
            activity,
            ThemeActivity::class.java
        )
        intent.putExtra("EXTRA_THEME", brief)
        intent.putExtra("EXTRA_TYPE", mn.name)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        rememberBackToList()
    }

    fun openWallpaper(brief: SourceBrief) {
        val context = getActivity() ?: return
        // wallpaperType 6 goes to the status-bar wallpaper flow. The source extra is always tagged
        // STILL_WALLPAPER, whatever type the card has.
        if (brief.wallpaperType == 6) {
            AudioUtils.startWallpaperStatusBar(
                context,
                brief
            )
            rememberBackToList()
            return
        }
        val intent = Intent(
            context,
            WallpaperActivity::class.java
        )
        intent.putExtra("EXTRA_WALLPAPER", brief)
        intent.putExtra("EXTRA_AI", false)
        intent.putExtra("EXTRA_CAN_USE", false)
        putSourceExtra(intent, ContentType.STILL_WALLPAPER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        rememberBackToList()
    }

    fun loadAndOpen(brief: SourceBrief) {
        val listActivity = getActivity() ?: return
        // The fragment must still be attached and its activity alive. The coroutine runs in
        // lifecycleScope, so it is cancelled if the fragment's lifecycle is destroyed first.
        if (!isAdded || listActivity.isFinishing || listActivity.isDestroyed) return
        lifecycleScope.launch(Dispatchers.IO) {
            WidgetActivity.start(listActivity, brief)
            rememberBackToList()
        }
    }

    /**
     * Passing true shows the interstitial even without a pending flag, but canGoBack must still
     * allow it. The flag is reset whenever an activity is present.
     */
    fun backToList(z: Boolean) {
        val activity = getActivity() ?: return
        if (canGoBack() && (backToListPending || z)) {
            AdHelper.showInterstitial(
                activity,
                "back_to_list",
                "back_to_list",
                true,
            ) {}
        }
        backToListPending = false
    }

    fun showVipUnlock(
        brief: SourceBrief,
        h: ContentType,
        i: Int,
        j: UnlockListener,
    ) {
        // Returns without an activity or a key. If the user is already premium, the item unlocks
        // at once and the VIP screen is skipped.
        val activity = getActivity()
        if (activity == null || brief.key == null) return
        if (IapManager.isPremium()) {
            unlockBrief(brief, i, j)
            return
        }
        // Ordinals 12 and 15 share the wallpaper source, and any ordinal not listed uses the theme
        // source.
        val source = when (h.ordinal) {
            19 -> "vip_card_control_unlock"
            12, 15 -> "vip_card_wallpaper_unlock"
            13 -> "vip_card_icon_unlock"
            14 -> "vip_card_widget_unlock"
            else -> "vip_card_theme_unlock"
        }
        // The pending state must be saved before VipActivity starts, because the observer in
        // onCreate and onResume both read it when the user comes back.
        pendingBrief = brief
        pendingType = h
        pendingPosition = i
        pendingCallback = j
        pendingVipUnlock = true
        startActivity(VipActivity.VipUnlockIntent(activity, source))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity == null) return
        // BillViewModel is obtained in this fragment's store with factory argument 0. The
        // instance is not kept.
        ViewModelProvider(
            this,
            BillViewModelFactory(0),
        )[BillViewModel::class.java]
        // The observer is bound to the fragment's lifecycle. When premium turns true while an
        // unlock is pending, the flag is cleared first so the item unlocks only once. Nothing
        // happens unless both brief and callback are set.
        IapManager.premiumState.observe(this) { premium ->
            if (premium == true && pendingVipUnlock) {
                pendingVipUnlock = false
                val brief = pendingBrief
                val callback = pendingCallback
                if (brief != null && callback != null) {
                    unlockBrief(brief, pendingPosition, callback)
                }
            }
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only for request 9876 when the first result is granted (0), and returns quietly if
        // the fragment is detached.
        if (requestCode == 9876 && grantResults.isEmpty()
                .not() && grantResults[0] == 0
        ) {
            WeatherManager.fetchLastLocation(activity ?: return)
        }
    }

    final override fun onResume() {
        super.onResume()
        // Only one branch runs per resume, in this order: an open setup dialog is refreshed;
        // otherwise a pending unlock for a non-premium user shows the unlock dialog; otherwise,
        // when AdPrefsState has no current value, backToList runs.
        val notificationDialog = dialog
        if (notificationDialog != null) {
            notificationDialog.refreshStatus()
        } else if (IapManager.isPremium().not() && pendingVipUnlock) {
            pendingVipUnlock = false
            val g = pendingBrief
            val h = pendingType
            val vipUnlockDialog = VipUnlockDialog()
            vipUnlockDialog.source = g
            vipUnlockDialog.resType = h
            // Read by the ad callback (TaggedCallback) that resumes the pending unlock.
            vipUnlockDialog.resModel = TypedDelegate(this, 0)
            // The listener reads the pending fields when it runs, not when it is created.
            vipUnlockDialog.listener = {
                val brief = pendingBrief
                val callback = pendingCallback
                if (brief != null && callback != null) {
                    unlockBrief(brief, pendingPosition, callback)
                }
            }
            // The dialog cannot be cancelled, so it closes only through its own actions.
            vipUnlockDialog.setCancelable(false)
            vipUnlockDialog.show(childFragmentManager, "vip_res_unlock_dialog")
        } else if (AdPrefsState.INSTANCE.current() == null) {
            backToList(false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called for its side effect: if the subclass has not assigned model yet, this throws
        // here.
        requireModel()
        // Any event from the bus marks a pending back-to-list. It is observed with the view
        // lifecycle, so observation stops when the view is destroyed.
        SourceEventBus.getInstance().events.observe(viewLifecycleOwner) {
            rememberBackToList()
        }
    }

    fun unlockBrief(brief: SourceBrief, position: Int, callback: UnlockListener) {
        val activity = getActivity() ?: return
        val model = requireModel()
        // The in-memory lock is cleared straight away. Persistence runs on IO in the model's scope
        // and is not awaited, so onBriefUnlocked, the toast and the callback all run before it
        // finishes.
        brief.isAdLocked = false
        model.viewModelScope.launch(Dispatchers.IO) {
            UnlockedSourceStore.markUnlocked(brief)
        }
        onBriefUnlocked(position)
        Toast.makeText(activity, R.string.unlock, Toast.LENGTH_LONG).show()
        callback.onUnlocked(brief)
    }

    /**
     * Gates both the pending flag and the back-to-list interstitial.
     */
    abstract fun canGoBack(): Boolean

    /**
     * Receives the position that was passed to openCard for the unlocked item.
     */
    abstract fun onBriefUnlocked(position: Int)
}
