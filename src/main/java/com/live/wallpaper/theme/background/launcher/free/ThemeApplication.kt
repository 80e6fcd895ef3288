package com.live.wallpaper.theme.background.launcher.free

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode
import unnamed.AdMediationManager
import unnamed.ConsentHelper
import unnamed.RemoteConfigManager
import unnamed.CoroutineContextHolder
import unnamed.CoroutineUtils
import unnamed.DispatchFunction4
import unnamed.ServiceLocator
import unnamed.appWidgetDao
import unnamed.SuspendTaskCoroutine
import kotlinx.coroutines.GlobalScope

class ThemeApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        c = this
        appContext = applicationContext
        // No install time stored yet means this is the first launch; the start task stores it.
        isFirstLaunch = !getSharedPreferences("ad_mediation_prefs", 0).contains("app_install_time")
        isNewUser = isFirstLaunch
        isLaunching = true
        // The ad manager tracks the foreground Activity and starts the ad SDKs once consent allows.
        ConsentHelper.appContext = applicationContext
        val adManager = AdMediationManager.getInstance(this)
        registerActivityLifecycleCallbacks(adManager)
        adManager.initialize2(this, true, false)
        // The remote config fetch starts with the app; its end re-reads every config.
        RemoteConfigManager.getInstance().fetchStateFromRemote()
        // The application's start task (SuspendTaskCoroutine kind 0): counters, install time, downloader, billing.
        CoroutineUtils.launch(GlobalScope, CoroutineContextHolder.mainContext, null, SuspendTaskCoroutine(this, null, 0), 2)
        // The placed widgets (table appWidgets) go to the providers and the updater service on every change (DispatchFunction4 kind 1).
        ServiceLocator.database().appWidgetDao().getAllWidgets().observeForever { DispatchFunction4(this, 1).invoke(it) }
    }

    companion object {
        lateinit var instance: ThemeApplication
        lateinit var c: ThemeApplication
        lateinit var appContext: Context
        @JvmField var isNewUser = false
        @JvmField var isFirstLaunch = false
        @JvmField var launchFlag = false
        @JvmField var isLaunching = false
        @JvmField var installTime = 0L
        @JvmField var unlockMode: UnlockMode? = null

        /** Derived once from the config flag, which defaults to false, and cached in unlockMode. */
        @JvmStatic
        fun getUnlockMode(): UnlockMode = unlockMode
            ?: (if (RemoteConfigManager.getInstance().getBoolValue("android_watermark_unlock", false)) UnlockMode.COIN_WATERMARK
                else UnlockMode.COIN).also { unlockMode = it }

        @JvmField val flagState = MutableLiveData(false)
        @JvmField var testStatus = 0
        @JvmField var runMode = 0
        @JvmField var resTestMode = 0
        @JvmField var cacheDisabled = false
        @JvmField var n = 0
    }
}
