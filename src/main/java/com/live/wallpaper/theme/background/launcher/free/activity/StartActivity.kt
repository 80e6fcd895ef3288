package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdHelper
import unnamed.BriefActionLambda
import unnamed.DeeplinkHelper
import unnamed.SingularDeeplinkCallback
import unnamed.JumpTargetStore
import unnamed.StartCountDownTimer
import unnamed.StartupCoroutine

/**
 * The launcher screen: waits, then hands over to MainActivity with the extras it was opened with.
 */
class StartActivity : AppCompatActivity() {
    @JvmField var timer: CountDownTimer? = null
    @JvmField var loadingDeadlineMs = 0L
    @JvmField var isForeground = false
    @JvmField var deferredPreferences: SharedPreferences? = null
    @JvmField var preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    lateinit var loadingView: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingView = ProgressBar(this)
        loadingView.visibility = View.GONE
        setContentView(loadingView)
        isStarting = true
        started = true
        checkDeferredDeeplink()
        // The start's 2 s wait (StartCountDownTimer mode 0); then the guide, or the first-open loading.
        timer = StartCountDownTimer(this).also { it.start() }
    }

    /**
     * Google's deferred deep link: Firebase Analytics leaves it under "deeplink" in its own
     * preferences file. BriefActionLambda (kind 2) stores and reports one that is there, or leaves a
     * DeepLinkPrefsListener that onStart registers, for one that arrives while this screen shows.
     */
    fun checkDeferredDeeplink() {
        val preferences = getSharedPreferences("google.analytics.deferred.deeplink.prefs", MODE_PRIVATE)
        val lambda = BriefActionLambda(this, preferences, preferences.contains("deeplink"), preferences.getString("deeplink", null), null, 2)
        // Main.immediate runs it here, before proceed() can finish the activity.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.Main.immediate, block = lambda as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A deep link from source [source] ("G" Google, "S" Singular): its target ("allcontent" links
     * name a tab's type and a category) is kept for the tab of that type, which consumes it, and
     * the link's install channel is reported.
     */
    fun handleDeeplink(deeplink: String?, source: String, callback: Function2<*, *, *>) {
        if (deeplink.isNullOrEmpty()) return
        val target = DeeplinkHelper.parseJumpTarget(Uri.parse(deeplink))
        if (target != null) {
            DeeplinkHelper.jumpTarget = target
            JumpTargetStore.current.update(target)
            // Launched by a link: MainActivity leaves a new user's first tab to the link's target.
            launchFlag = true
            ThemeApplication.launchFlag = true
        }
        DeeplinkHelper.reportDeeplinkResult(target != null)
        reportInstallChannel(deeplink, source, callback)
    }

    /**
     * Reports the install channel a deep link carries (utm_source, with utm_medium as the network),
     * as the install referrer's are read: StartupCoroutine stores the first channel, logs it and
     * hands channel and network to [callback]; the link's category key becomes the default list key.
     */
    fun reportInstallChannel(deeplink: String, source: String, callback: Function2<*, *, *>) {
        val uri = Uri.parse(deeplink)
        val channel = uri.getQueryParameter("utm_source")
        if (channel.isNullOrEmpty()) return
        val network = uri.getQueryParameter("utm_medium") ?: ""
        val coroutine = StartupCoroutine(this, channel, source, callback, network, uri.getQueryParameter("categorykey"), null)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.IO, block = coroutine as suspend CoroutineScope.() -> Unit)
    }

    override fun onStart() {
        super.onStart()
        deferredPreferences?.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onStop() {
        super.onStop()
        deferredPreferences?.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    fun canProceed(): Boolean = !isFinishing && !isDestroyed

    fun proceed() {
        if (canProceed()) goNext()
    }

    fun showLoading(remainingMs: Long) {
        loadingView.visibility = View.VISIBLE
        // Waits up to the rest of the loading timeout for the interstitial (StartCountDownTimer mode 1).
        timer = StartCountDownTimer(remainingMs, this).also { it.start() }
    }

    /** The cold-start interstitial; once it is over (shown, skipped or failed) the start goes on. */
    fun showAd() {
        AdHelper.showInterstitial(this, "cold_start", "cold_start", true, SingularDeeplinkCallback(this, 1))
    }

    fun goNext() {
        // MainActivity is named rather than referenced, so the launcher builds while MainActivity's
        // dependencies are still missing.
        val intent = Intent().setClassName(this, "com.live.wallpaper.theme.background.launcher.free.activity.MainActivity")
        getIntent().extras?.let { intent.putExtras(it) }
        startActivity(intent)
        isStarting = false
        ThemeApplication.isLaunching = false
        finish()
    }

    companion object {
        @JvmField var started = false
        @JvmField var launchFlag = false
        @JvmField var isStarting = false
    }
}
