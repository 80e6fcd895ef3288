package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication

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
        proceed()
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
        goNext()
    }

    fun showAd() {
        goNext()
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
