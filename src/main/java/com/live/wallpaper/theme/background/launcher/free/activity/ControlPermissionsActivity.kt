package com.live.wallpaper.theme.background.launcher.free.activity

import android.os.Bundle
import com.themekit.widgets.themes.R
import unnamed.ActivityBase
import unnamed.ControlGuideStepFragment

/**
 * The permissions the control centre needs, each with its way to the system page: the
 * accessibility service and the battery exemption.
 */
class ControlPermissionsActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_control_permissions)
        findViewById<android.view.View>(R.id.control_permissions_back)?.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.control_permissions_step1, ControlGuideStepFragment.newInstance("1", true))
                .add(R.id.control_permissions_step2, ControlGuideStepFragment.newInstance("2", true))
                .commit()
        }
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
