/*
 * Checks that back on the DIY status bar screen first shows a confirmation dialog and keeps the
 * screen open. The screen finishes only once the dialog's positive button is pressed. The main
 * looper is idled after each step so posted work runs.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiyStatusBarActivityTest {

    /** Built here: no screen the main screen hosts opens it (its openers, ClickDispatcher kind 1 and FeatureEntryBinder, are not attached there). */
    @Test
    fun backAsksFirstAndOnlyOkLeavesThePage() {
        val activity = Robolectric.buildActivity(DiyStatusBarActivity::class.java).setup().get()

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        // The screen keeps a reference to the dialog it showed.
        assertNotNull(activity.promptDialog)
        assertFalse(activity.isFinishing)

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
