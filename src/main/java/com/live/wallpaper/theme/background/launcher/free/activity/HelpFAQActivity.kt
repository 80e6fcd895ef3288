/*
 * Fills the shared help page layout with the frequent-questions title and body, and hands clicks
 * on its back image to ClickDispatcher2 kind 7.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.themekit.widgets.themes.R
import unnamed.ClickDispatcher2

/** Help page: answers to frequent questions, with a back button. */
class HelpFAQActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // HelpThemeActivity uses this same layout; only the two strings and the dispatcher kind
        // differ.
        setContentView(R.layout.activity_help_page)
        // The !! throws at creation if the layout lacks this view id.
        findViewById<TextView>(R.id.help_page_title)!!.setText(R.string.help_faq_title)
        findViewById<TextView>(R.id.help_page_body)!!.setText(R.string.help_faq_body)
        findViewById<ImageView>(R.id.help_page_back)!!.setOnClickListener(ClickDispatcher2(this, 7))
    }
}
