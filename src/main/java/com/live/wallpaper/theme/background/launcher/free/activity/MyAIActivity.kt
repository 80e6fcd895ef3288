/*
 * Shows the My AI screen on top of BaseMyActivity: it supplies the screen name and a controller
 * instance, logs an open event, and sets the title after the base onCreate has run.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import unnamed.ThemeController
import unnamed.ThemeControllerImpl

import android.os.Bundle
import android.widget.TextView

import unnamed.AnalyticsLogger

import com.live.wallpaper.theme.background.launcher.free.R

class MyAIActivity : BaseMyActivity() {
    override val screenName: String = "A_MY_AI"
    override val controller: ThemeController = ThemeControllerImpl::class.java.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent("A_MY_AI_onCreate")
        (getBinding().tvTitle as TextView).setText(R.string.txt_my_ai_name)
    }
}
