package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Bundle
import unnamed.AnalyticsLogger

/**
 * Opened from a widget's app link: starts the linked app ("pkg") and closes. event_key tells
 * which kind of shortcut was tapped. Without the app, the main screen opens instead.
 */
class ShortcutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pkg = intent.getStringExtra("pkg")
        intent.getStringExtra("event_key")?.let {
            AnalyticsLogger.logEvent(Bundle().apply { putString("pkg", pkg) }, it)
        }
        val launch = pkg?.let { packageManager.getLaunchIntentForPackage(it) }
            ?: Intent(this, StartActivity::class.java)
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(launch)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }
}
