package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.TextView
import com.themekit.widgets.themes.R

/**
 * Opened by tapping an empty placed widget ("appWidgetId", and its size in
 * "com.themekit.widgets.themes.widget.size"): the user's widgets, one of which the placed widget
 * is to show.
 */
class MyWidgetsActivity : BaseActivity() {

    var appWidgetId: Int = -1
    var widgetSize: Int = 1

    /** The screen's banner; activity_my_widgets lays none out yet. */
    @JvmField var binding: unnamed.BannerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_widgets)
        appWidgetId = intent.getIntExtra("appWidgetId", -1)
        widgetSize = intent.getIntExtra("com.themekit.widgets.themes.widget.size", 1)
        findViewById<TextView>(R.id.my_widgets_title)?.setOnClickListener { onActionClick() }
        // The list of the user's widgets to put on the placed one (WidgetConfigFragment reads both extras).
        if (savedInstanceState == null) {
            val fragment = unnamed.WidgetConfigFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(R.id.my_widgets_container, fragment).commitNow()
        }
    }

    fun handleBackPress() {
        finish()
    }

    fun onActionClick() {
        handleBackPress()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
