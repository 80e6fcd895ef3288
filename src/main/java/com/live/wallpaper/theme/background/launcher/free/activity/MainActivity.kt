/*
 * Hosts the main screen: onCreate binds activity_main by hand, wires the bottom bar to the
 * NavController, creates three view models, registers lifecycle observers and an IntentSender
 * result launcher, and may jump to a tab chosen by a push intent or by the remote config key
 * android_tab_when_open. Each onResume runs its prompts in a fixed order: the rate-us dialog if
 * due, otherwise notification permission, which chains into checkAppUpdate, which in turn gives
 * way to the recommended-theme dialog. Daily and count limits for these prompts are kept in shared
 * preferences, through ad_mediation_prefs and PrefsHelper. onPause adds up foreground time, and
 * onResume uses that total to shorten the delay before refreshRunnable is posted.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import unnamed.ActivityCallbacks
import unnamed.DestinationListener
import unnamed.LaunchBlock
import unnamed.LazyInitAction
import unnamed.ObserverWrapper
import unnamed.RecommThemeTask
import unnamed.RefreshRunnable
import unnamed.UpdateResultObserver
import unnamed.RotateEndListener
import unnamed.TabListProvider
import unnamed.UpdateObserver
import unnamed.UpdateReminderAction
import unnamed.UpdateSuccessListener

import unnamed.ButtonClickListener

import unnamed.IapManager
import unnamed.BillViewModel
import unnamed.BillViewModelFactory

import androidx.lifecycle.ViewModelProvider as ViewModelProviderAdapter

import unnamed.PrivacyPolicyDialog
import unnamed.RateUsDialog
import unnamed.RecommThemeDialog

import unnamed.MainModel
import unnamed.ModelFactory
import unnamed.RecommModel
import unnamed.ThemeRepository

import unnamed.ViewBinder


import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.ad.mediation.sdk.ui.AdSmallBannerView
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.R
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import com.live.wallpaper.theme.background.launcher.free.model.PushTargetData
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import unnamed.ActivityMainBinding

import unnamed.NavHelper

import unnamed.AdManagerHolder
import unnamed.AdInitializer
import unnamed.AnalyticsLogger
import unnamed.PrefsHelper
import unnamed.RemoteConfigManager
import unnamed.SharedPrefsHelper

class MainActivity : BaseActivity() , ActivityCallbacks {
    lateinit var binding: ActivityMainBinding
    lateinit var model: MainModel
    lateinit var appModel: RecommModel
    lateinit var billModel: BillViewModel
    /**
     * While true, animateRefreshIcon disables floatIcon and may start the shake animation.
     */
    var navReady = false
    /**
     * Keeps animateRefreshIcon from starting a second animation while set.
     */
    var rotationStarted = false
    lateinit var navController: NavController
    val handler = Handler(Looper.getMainLooper())
    /**
     * This is the total foreground time before refreshRunnable runs. onResume posts it with only
     * refreshInterval - elapsedTime left.
     */
    val refreshInterval: Long = 30000 // 30 seconds
    val refreshRunnable = RefreshRunnable(this, 1)
    /**
     * resumeTime marks when the current countdown started. onPause adds the span since then to
     * elapsedTime, so the countdown carries over across pauses.
     */
    var resumeTime: Long = 0
    var elapsedTime: Long = 0
    /**
     * Set when the privacy dialog is shown in onCreate. While it is true, onResume neither shows
     * rate-us nor asks for notification permission.
     */
    var privacyShown = false
    /**
     * When true, the next onResume skips the rate-us dialog. onResume clears it right after that
     * check, so the skip lasts one resume.
     */
    var rateUsSkipped = false
    /**
     * onDestroy unregisters the install listener only when this is true.
     */
    var observing = false
    /**
     * Turned on by checkAppUpdate. Until then showRecommThemeDialog returns false without doing
     * anything.
     */
    var promptsEnabled = false
    /**
     * onResume schedules refreshRunnable only while this is false and the holiday config is
     * enabled.
     */
    var holidayChecked = false
    /**
     * Caches that the display count reached 3, so later calls to shouldShowRecommTheme skip the
     * prefs read.
     */
    var recommLimitReached = false
    /**
     * Set by handlePushIntent only when the push carries both a type and a group.
     */
    var pushTarget: PushTargetData? = null
    /**
     * Registered in onCreate, as the Activity Result API requires before the activity starts, and
     * set back to null in onDestroy.
     */
    var permissionLauncher: ActivityResultLauncher<*>? = null
    /**
     * Every onResume sets this to false at its end.
     */
    var firstResume: Boolean = true

    // The tab bar's state as MultiHandler.onMenuItemSelected keeps it: the selected and the
    // previous tab's menu id, the bar's items (activity_main has no custom bar, so none), the tab
    // fragments by menu id, whether the banner shows, and whether its load was asked for.
    @JvmField var selectedTabId: Int? = null
    @JvmField var previousTabId: Int? = null
    @JvmField val tabItems = ArrayList<unnamed.NavItem>()
    @JvmField val fragmentsById = HashMap<Int, androidx.fragment.app.Fragment>()
    @JvmField var adVisible = false
    @JvmField var bannerRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 手动绑定布局中的控件，缺少控件时抛出异常
        val view: View = layoutInflater.inflate(R.layout.activity_main, null, false)
        // The message uses getResourceName, in the form package:id/name, so the crash names the
        // view the layout lacks.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val adView = ViewBinder.findChildViewById(R.id.adView, view) as AdSmallBannerView?
            ?: throw missingView(R.id.adView)
        val floatIcon = ViewBinder.findChildViewById(R.id.floatIcon, view) as ImageView?
            ?: throw missingView(R.id.floatIcon)
        val floatLayout = ViewBinder.findChildViewById(R.id.floatLayout, view) as ConstraintLayout?
            ?: throw missingView(R.id.floatLayout)
        val floatText = ViewBinder.findChildViewById(R.id.floatText, view) as TextView?
            ?: throw missingView(R.id.floatText)
        val root = view as ConstraintLayout
        val navView = ViewBinder.findChildViewById(R.id.navView, view) as BottomNavigationView?
            ?: throw missingView(R.id.navView)
        binding = ActivityMainBinding(root, adView, floatIcon, floatLayout, floatText, navView, 1)
        setContentView(root)
        val viewModelFactory = ModelFactory(application, 4)
        model = ViewModelProviderAdapter(this, viewModelFactory).get(MainModel::class.java)
        val appViewModelFactory = ModelFactory(application, 3)
        appModel = ViewModelProviderAdapter(this, appViewModelFactory).get(RecommModel::class.java)
        billModel = ViewModelProviderAdapter(this, BillViewModelFactory()).get(BillViewModel::class.java)

        // As a lifecycle observer, the banner receives this activity's lifecycle events.
        lifecycle.addObserver(binding.adView as AdSmallBannerView)
        val navBottom = binding.navView as BottomNavigationView
        navController = NavHelper.getNavController(this)
        // setupWithNavController makes tab taps navigate and keeps the checked item in step with
        // the destination. Clearing the tint list keeps each icon's own colors.
        NavigationUI.setupWithNavController(navBottom, navController)
        navBottom.itemIconTintList = null
        navController.addOnDestinationChangedListener(DestinationListener())

        // 注册 Activity 结果回调
        if (permissionLauncher == null) {
            // Registered only when not already set, so each instance holds one launcher.
            permissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), UpdateResultObserver(this, 4))
        }

        // 检查是否需要显示隐私政策弹窗
        val prefs = applicationContext.getSharedPreferences("ad_mediation_prefs", MODE_PRIVATE)
        // PREF_SHOW_PP defaults to true, so the privacy dialog shows on every launch until that
        // key holds false.
        val isFirstLaunch = prefs.getBoolean("PREF_SHOW_PP", true)

        if (isFirstLaunch) {
            // 隐私政策弹窗
            val privacyDialog = PrivacyPolicyDialog()
            // Back presses and outside taps cannot dismiss it, so only its listener closes it.
            privacyDialog.isCancelable = false
            privacyDialog.listener = ButtonClickListener(this, 3)
            privacyDialog.show(supportFragmentManager, "privacy_policy_dialog")
            privacyShown = true
        }

        // Each of the three LiveData observers is bound to this activity, so it gets updates only
        // while started and is removed on destroy.
        AdManagerHolder.getInstance().status.observe(this, ObserverWrapper(6, UpdateObserver(this, 0)))

        ThemeRepository.getThemes().observe(this, ObserverWrapper(6, UpdateObserver(this, 1)))

        IapManager.premiumState.observe(this, ObserverWrapper(6, UpdateObserver(this, 2)))

        (binding.floatText as TextView).setOnClickListener(
            LaunchBlock(
                this,
                5
        ))

        // Covers the launch intent; onNewIntent covers intents that arrive later.
        handlePushIntent(intent)

        if (ThemeApplication.isNewUser && ThemeApplication.launchFlag) {
            NavHelper.getNavController(this)
        } else {
            val remoteConfig = RemoteConfigManager.getInstance()
            // The default from remoteConfig.defaults stays in use unless the fetched value is
            // non-empty and not {}.
            var mode: String? = remoteConfig.defaults["android_tab_when_open"] as String
            val value = remoteConfig.getStrValue("android_tab_when_open", mode)
            if (value != "{}" && value != "") mode = value
            var isOpen = false
            var index = -1
            var tabId = -1
            try {
                // The config is expected to look like {"switch":"on","model":1,"location":2}. A
                // parse failure leaves isOpen false, and a missing model or location leaves -1, so
                // no jump happens.
                val config = JSONObject(mode)
                isOpen = "on" == config.getString("switch")
                try {
                    index = config.getInt("model")
                    tabId = config.getInt("location")
                } catch (ignore: Exception) {
                }
            } catch (ignore: Exception) {
            }
            // Model 0 applies only to new users and model 1 to everyone. For example, switch on,
            // model 1 and location 2 with at least three tab ids navigates to tabIds[2]. The jump
            // happens only from the main destination, and location must be above 0, so index 0
            // never triggers it.
            if (isOpen && (index == 0 && ThemeApplication.isNewUser || index == 1)) {
                val currentDestination = navController.currentDestination
                if (currentDestination != null && currentDestination.id == R.id.main && tabId > 0) {
                    val tabIds = tabIdsLazy.value as List<*>
                    if (tabId < tabIds.size) {
                        this.navController.navigate((tabIds[tabId] as Number).toInt(), null)
                    }
                }
            }
        }

        // tabMy is hidden from the bottom bar, so users can't select it there.
        val item: MenuItem = (binding.navView as BottomNavigationView).menu.findItem(R.id.tabMy)
        AdInitializer.check()
        item.setVisible(false)

        // Runs on the IO dispatcher inside lifecycleScope, so the task is cancelled when the
        // activity is destroyed.
        if(shouldShowRecommTheme()) {
            lifecycleScope.launch(Dispatchers.IO, block = RecommThemeTask(this, null))
        }

        AnalyticsLogger.logEvent("A_Main_onCreate")
        // utmReported lives in the companion object, so the UTM_ event is sent at most once per
        // process, even across recreation. A missing channel sends just UTM_.
        if(!utmReported && ThemeApplication.isNewUser) {
            utmReported=true
            val prefs = applicationContext.getSharedPreferences("ad_mediation_prefs", MODE_PRIVATE)
            val channel = prefs.getString("pref_install_channel", "")
            AnalyticsLogger.logEvent("UTM_" + channel)
        }
    }

    override fun setupAds() {
        AdInitializer.loadAds(this)
    }

    /**
     * On Android 13 and later, this asks for POST_NOTIFICATIONS at most three times in total, and
     * the third ask never falls on the same calendar day as the second; the first two may share a
     * day. When the system prompt is shown, checkAppUpdate waits for onRequestPermissionsResult.
     * Every other path, including an already granted permission, calls checkAppUpdate directly.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 检查已经请求过权限的次数
            val permissionRequestCount = PrefsHelper.getInt(this, "NOTIFICATION_PERMISSION_REQUEST_COUNT")
            if (permissionRequestCount < 3) {
                val lastRequestTime = PrefsHelper.getLong(this, "NOTIFICATION_PERMISSION_REQUEST_TIME")
                if (permissionRequestCount == 2) {
                    val currentTime = System.currentTimeMillis()
                    val lastRequestCalendar = Calendar.getInstance().apply { timeInMillis = lastRequestTime }
                    val currentTimeCalendar = Calendar.getInstance().apply { timeInMillis = currentTime }
                    // 同一天内不再重复请求
                    if (lastRequestCalendar.get(Calendar.YEAR) == currentTimeCalendar.get(Calendar.YEAR) &&
                        lastRequestCalendar.get(Calendar.DAY_OF_YEAR) == currentTimeCalendar.get(Calendar.DAY_OF_YEAR)
                    ) {
                        checkAppUpdate()
                        return
                    }
                }
                // -1 is PackageManager.PERMISSION_DENIED.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == -1
                ) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 100
                    )
                    // Request code 100 routes the result to onRequestPermissionsResult. The count
                    // and time are stored right after the request is launched.
                    PrefsHelper.putInt(this, PrefsHelper.getInt(this, "NOTIFICATION_PERMISSION_REQUEST_COUNT") + 1, "NOTIFICATION_PERMISSION_REQUEST_COUNT")
                    PrefsHelper.putLong(this, "NOTIFICATION_PERMISSION_REQUEST_TIME", System.currentTimeMillis())
                    return
                }
            }
        }
        checkAppUpdate()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The update check runs once the permission dialog closes, whether or not the permission
        // was granted.
        if (requestCode == 100) {
            checkAppUpdate()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handlePushIntent(intent)
    }

    fun handlePushIntent(intent: Intent?) {
        val targetType = intent?.extras?.getInt("targetType") ?: -1
        if (targetType == -1) return
        val extras = intent?.extras
        if (extras != null && extras.getInt("targetType") == 71) {
            val targetValue = extras.getString("targetValue")
            if (targetValue != null) {
                val target = targetValue.split("@@")
                val type = target.getOrNull(0) ?: ""
                val group = target.getOrNull(1) ?: ""
                val tag = target.getOrNull(2) ?: ""
                val controller = NavHelper.getNavController(this)
                if (type.isNotEmpty() && group.isNotEmpty()) {
                    pushTarget = PushTargetData(type, group, tag)
                }
                val currentNavDestination = controller.currentDestination
                if (currentNavDestination != null && currentNavDestination.id == R.id.main) {
                    val tabId = when (type) {
                        "Icon" -> R.id.tabIcon
                        "Wallpaper" -> R.id.tabWallpaper
                        "Control" -> R.id.tabControl
                        "Widget" -> R.id.tabWidget
                        else -> return
                    }
                    controller.navigate(tabId, null)
                    return
                }
                return
            }
        }
    }

    /**
     * floatIcon gets a delayed post 300 ms after each resume.
     */
    override fun onResume() {
        super.onResume()
        (binding.floatIcon as ImageView).postDelayed(RefreshRunnable(this, 0), 300)

        // 每次回到前台都检查是否需要弹出评分弹窗
        if (RateUsDialog.showCount == -1) {
            val sharedPreferences =
                applicationContext.getSharedPreferences("ad_mediation_prefs", MODE_PRIVATE)
            // 获取当前弹出次数，默认为0
            RateUsDialog.showCount = sharedPreferences.getInt("prefRateUsDialogShowed", 0)

            val prefs =
                applicationContext.getSharedPreferences("ad_mediation_prefs", MODE_PRIVATE)
            val isFirstCheck = prefs.getBoolean("PREF_KEY_FIRST_CHECK", true)
            RateUsDialog.firstCheck = isFirstCheck
        }

        // 没弹过且不是首次检查时才弹出
        val shouldShow0 = RateUsDialog.showCount < 1 && !RateUsDialog.firstCheck

        // firstCheck is cleared both in memory and in prefs on the first check. On a fresh
        // install, resume 1 has firstCheck true, so shouldShow0 is false. Resume 2 with showCount
        // 0 gives true.
        if (RateUsDialog.firstCheck) {
            RateUsDialog.firstCheck = false
            // Below API 26 the flag is written through SharedPrefsHelper. From API 26 on, apply()
            // writes it straight into ad_mediation_prefs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val prefs = SharedPrefsHelper.getPreferences("ad_mediation_prefs")
                SharedPrefsHelper.putValue("PREF_KEY_FIRST_CHECK", false, prefs)
            } else {
                val sharedPreferences = applicationContext.getSharedPreferences(
                    "ad_mediation_prefs", MODE_PRIVATE
                )
                sharedPreferences.edit().putBoolean(
                    "PREF_KEY_FIRST_CHECK", false
                ).apply()
            }
        }

        var rateShown = false
        // rateUsSkipped blocks only the dialog. Because shouldShow0 stays true, notification
        // permission is not asked on that resume either.
        if (shouldShow0 && !privacyShown) {
            if (!rateUsSkipped) {
                val rateDialog = RateUsDialog()
                rateDialog.isCancelable = false
                rateDialog.callback = this
                rateDialog.activity = this
                rateDialog.show(supportFragmentManager, "rate_us")
                rateShown = true
            }
        }
        rateUsSkipped = false

        // 不需要评分弹窗且未显示隐私政策弹窗时请求通知权限
        if (!shouldShow0 && !privacyShown) {
            requestNotificationPermission()
        }

        // showRecommThemeDialog returns early until checkAppUpdate has set promptsEnabled.
        if(!rateShown) {
            showRecommThemeDialog()
        }

        // Update info is fetched again on every resume, and the listener runs only if the task
        // succeeds.
        val appUpdateManager = getAppUpdateManager()
        val task = appUpdateManager.appUpdateInfo
        task.addOnSuccessListener(UpdateSuccessListener(UpdateObserver(this, 3), 1))

        firstResume = false
        // Cancels any pending run before it may be posted again below.
        handler.removeCallbacks(refreshRunnable)

        // The countdown is posted only when HOLIDAYOFF_REQUEST_TIME falls on another calendar day
        // than now.
        if ((RemoteConfigManager.getInstance().getHolidayConfig().enabled as Boolean) && !holidayChecked) {
            val sharedPreferences = applicationContext.getSharedPreferences(
                "ad_mediation_prefs", MODE_PRIVATE
            )
            val requestTime = sharedPreferences.getLong("HOLIDAYOFF_REQUEST_TIME", 0)
            val currentTime = System.currentTimeMillis()
            // 计算请求时间和当前时间的Calendar对象
            val requestCalendar = Calendar.getInstance().apply { timeInMillis = requestTime }
            val currentCalendar = Calendar.getInstance().apply { timeInMillis = currentTime }
            // 判断日期是否发生变化
            val isNewDay = requestCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR) ||
                    requestCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR)

            if(isNewDay) {
                resumeTime = System.currentTimeMillis()
                // With 12 s of earlier foreground time, the delay is 30000 - 12000 = 18000 ms.
                handler.postDelayed(refreshRunnable, refreshInterval - elapsedTime)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Adds the time since resumeTime, so the total builds up across pauses.
        elapsedTime += System.currentTimeMillis() - resumeTime
        handler.removeCallbacks(refreshRunnable)
    }

    /**
     * Each value is built on first access: the update manager, its info task, the install listener
     * that onDestroy unregisters, and the list of destination ids that onCreate indexes by
     * location.
     */
    val appUpdateManagerLazy = lazy(LazyInitAction(this, 1))
    val updateTaskLazy = lazy(LazyInitAction(this, 0))
    val observerLazy = lazy(TabListProvider.installListener)
    val tabIdsLazy = lazy(TabListProvider.tabIds)

    /**
     * Enables prompts, then gives this turn to the recommended-theme dialog if it shows.
     * Otherwise, when android_appupdate_remind is on, it needs fewer than 3 reminders and a long
     * enough day gap before it adds UpdateReminderAction to the update task.
     */
    fun checkAppUpdate() {
        promptsEnabled = true
        if(showRecommThemeDialog()) {
            return
        }
        val remoteConfig = RemoteConfigManager.getInstance()
        if (remoteConfig.getBoolValue(
                "android_appupdate_remind", remoteConfig.defaults["android_appupdate_remind"] as Boolean)
        ) {
            val reminderCount = PrefsHelper.getCount(this, "in_app_update_remind_count_164")
            if (reminderCount >= 3) {
                return
            }

            var lastRequestTime = PrefsHelper.getLong(this, "in_app_update_request_time")
            // With no earlier request, the gap counts from install time and needs 1 day; after
            // that it needs 2.
            val minDaysBetweenPrompts = if (lastRequestTime == 0L) {
                lastRequestTime = PrefsHelper.getLong(this, "app_install_time")
                1L
            } else {
                2L
            }

            val currentTime = System.currentTimeMillis()
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val lastRequestDate = dateFormat.format(Date(lastRequestTime))
            val currentDate = dateFormat.format(Date(currentTime))
            // Both dates become yyyyMMdd numbers. Within one month, day 10 minus day 8 gives 2,
            // which meets the 2-day gap.
            if (currentDate.toLong() - lastRequestDate.toLong() >= minDaysBetweenPrompts) {
                (updateTaskLazy.value as Task<*>).addOnSuccessListener(
                    UpdateSuccessListener(
                        UpdateReminderAction(this, reminderCount),
                        0
                    )
                )
            }
        }
    }

    /**
     * True only when enableControl is on, fewer than 3 displays are counted, and the last display
     * fell on another calendar day. A stored time of 0 counts as another day.
     */
    fun shouldShowRecommTheme(): Boolean {
        if(recommLimitReached) {
            return false
        }
        if(!RemoteConfigManager.getInstance().getFeatureConfig().enableControl) {
            return false
        }

        if(PrefsHelper.getInt(this, "PREF_KEY_RECOMM_THEME_COUNT") >= 3) {
            recommLimitReached = true
            return false
        }

        val lastDisplayTime = PrefsHelper.getLong(this, "PREF_KEY_RECOMM_THEME_DISPLAY_TIME")
        val currentTime = System.currentTimeMillis()
        val currentCalendar = Calendar.getInstance().apply { timeInMillis = currentTime }
        val displayCalendar = Calendar.getInstance().apply { timeInMillis = lastDisplayTime }
        return currentCalendar.get(Calendar.YEAR) != displayCalendar.get(Calendar.YEAR) ||
                currentCalendar.get(Calendar.DAY_OF_YEAR) != displayCalendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Returns true only when the dialog was shown, and that makes checkAppUpdate skip the update
     * reminder. It needs a non-empty PREF_KEY_RECOMM_THEME_SOURCE JSON. The display time is stored
     * right away, so the daily check blocks a second show that day.
     */
    fun showRecommThemeDialog(): Boolean {
        if(!promptsEnabled) {
            return false
        }
        if(!shouldShowRecommTheme()) {
            return false
        }
        val sourceJson = PrefsHelper.getPrefs(this).getString("PREF_KEY_RECOMM_THEME_SOURCE", "")
        if (sourceJson.isNullOrEmpty()) {
            return false
        }
        val sourceBrief = Gson().fromJson(sourceJson, SourceBrief::class.java)!!
        val recommThemeDialog = RecommThemeDialog()
        recommThemeDialog.isCancelable = false
        recommThemeDialog.source = sourceBrief
        recommThemeDialog.show(supportFragmentManager, "theme_recomm_dialog")
        PrefsHelper.putLong(this, "PREF_KEY_RECOMM_THEME_DISPLAY_TIME", System.currentTimeMillis())
        AnalyticsLogger.logEvent("A_T_Recom_Popup_show")
        return true
    }

    /**
     * The 13 keyframes are evenly spaced, so floatLayout swings ±15 degrees twice and then holds
     * at 0 within each 800 ms. repeatCount 2 plays it three times, 2400 ms in all, before the end
     * callback runs.
     */
    fun animateRefreshIcon() {
        (binding.floatIcon as ImageView).isEnabled = !navReady
        if (navReady && !rotationStarted) {
            rotationStarted = true
            val refreshAnim = ObjectAnimator.ofFloat(
                binding.floatLayout as ConstraintLayout, "rotation",
                0f, 0f, 15f, 0f, -15f, 0f, 15f, 0f, -15f, 0f, 0f, 0f, 0f
            )
            refreshAnim.duration = 800
            refreshAnim.repeatCount = 2
            refreshAnim.addListener(RotateEndListener(this, 2))
            refreshAnim.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (observing) {
            observing = false
            val appUpdateManager = getAppUpdateManager()
            // observerLazy is read here only when observing is set.
            val updateObserver = observerLazy.value as InstallStateUpdatedListener
            appUpdateManager.unregisterListener(updateObserver)
        }
        permissionLauncher = null
    }

    fun getAppUpdateManager(): AppUpdateManager {
        return appUpdateManagerLazy.value as AppUpdateManager
    }
    /**
     * These fields belong to the process, not to one activity instance, so they survive
     * recreation.
     */
    companion object {
        public var utmReported = false

        /** Category lists show three columns instead of two while this is set. */
        @JvmField
        var threeColumnGrid = false
    }
}
