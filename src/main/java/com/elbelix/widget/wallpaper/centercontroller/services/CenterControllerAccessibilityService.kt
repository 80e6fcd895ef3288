package com.elbelix.widget.wallpaper.centercontroller.services

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import unnamed.StatusBarController
import unnamed.WindowController

/**
 * Hosts the control centre: once the user switches the service on, its accessibility overlay
 * windows carry the pull bar (and, when pulled, the control centre panel) and the custom status
 * bar. Switching it off removes them.
 */
class CenterControllerAccessibilityService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        WindowController.context = this
        WindowController.windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        StatusBarController.accessibilityService = this
        StatusBarController.windowManager = WindowController.windowManager
        StatusBarController.attachWindow(this)
        // The pull bar shows only while the control centre is switched on in the app.
        WindowController.showPullBar()
        StatusBarController.updateStatusBarVisibility(false)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onUnbind(intent: Intent?): Boolean {
        WindowController.reset()
        WindowController.context = null
        WindowController.windowManager = null
        StatusBarController.detachWindow()
        StatusBarController.windowManager = null
        StatusBarController.accessibilityService = null
        return super.onUnbind(intent)
    }

    companion object {
        /**
         * Rebuilds the overlays from the current config while the service is switched on; with
         * the service off there is nothing to show.
         */
        @JvmStatic
        fun start() {
            if (WindowController.context == null) return
            WindowController.reset()
            WindowController.showPullBar()
            StatusBarController.updateStatusBarVisibility(false)
        }
    }
}
