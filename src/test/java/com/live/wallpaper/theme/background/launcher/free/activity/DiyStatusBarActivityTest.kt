package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class DiyStatusBarActivityTest {

    @Test
    fun backAsksFirstAndOnlyOkLeavesThePage() {
        val activity = Robolectric.buildActivity(DiyStatusBarActivity::class.java).setup().get()

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(activity.promptDialog)
        assertFalse(activity.isFinishing)

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
