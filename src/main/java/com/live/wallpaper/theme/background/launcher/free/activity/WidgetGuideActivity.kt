package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import com.themekit.widgets.themes.R

/** Shown once before the first widget install: how to add a widget to the home screen. */
class WidgetGuideActivity : BaseActivity() {

    /** The guide's tab titles, made on first use. */
    @JvmField
    val viewModel = lazy { unnamed.WidgetGuideViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_guide)
        findViewById<android.view.View>(R.id.widget_guide_ok)?.setOnClickListener { finish() }
    }

    companion object {
        @JvmField
        val TYPE = 0
    }
}
