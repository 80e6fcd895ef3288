package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.themekit.widgets.themes.R
import unnamed.ClickDispatcher4

/**
 * The first-open guide: four pages, each "Next" click shows the following one and the last
 * leads on to the subscription page (ClickDispatcher4 kind 16).
 */
class StartNavigationActivity : AppCompatActivity() {
    @JvmField var clickCount = 0
    lateinit var pageText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_navigation)
        pageText = findViewById(R.id.navPageText)!!
        findViewById<TextView>(R.id.navNext)!!.setOnClickListener(ClickDispatcher4(this, 16))
        showPage()
    }

    fun showNextPage() {
        showPage()
    }

    private fun showPage() {
        pageText.text = resources.getStringArray(R.array.start_nav_pages)[clickCount.coerceAtMost(3)]
    }
}
