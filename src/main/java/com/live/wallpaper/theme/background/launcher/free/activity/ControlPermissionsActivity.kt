/*
 * Shows a permissions page with a back control that closes it and two StepFragment steps, named
 * "1" and "2", both with for_status_bar set to false.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.themekit.widgets.themes.R
import unnamed.ActivityBase
import unnamed.StepFragment

/**
 * The permissions the control centre needs, each with its way to the system page: the
 * accessibility service and the battery exemption.
 */
class ControlPermissionsActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_control_permissions)
        // The safe call skips the listener when the layout has no back view.
        findViewById<android.view.View>(R.id.control_permissions_back)?.setOnClickListener { finish() }
        // After a re-creation the fragment manager restores both steps itself, so adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.control_permissions_step1, StepFragment().apply { arguments = bundleOf("name" to "1", "for_status_bar" to false) })
                .add(R.id.control_permissions_step2, StepFragment().apply { arguments = bundleOf("name" to "2", "for_status_bar" to false) })
                .commit()
        }
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
