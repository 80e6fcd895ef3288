/*
 * Drives the DIY status bar editor from start to apply. It enables the status bar service, opens
 * the editor as a new task, taps the colour at list position 2 and then apply, and waits for the
 * work to run. It then checks four things: one saved entry, the preference that names it, the
 * running bar's background colour, and the success dialog's source. The @After hook forgets the
 * service, so a later test starts without it.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiyStatusBarApplyTest {

    @After
    fun tearDown() = forgetStatusBarService()

    /** Apply on the DIY status bar page saves the bar once and the running status bar shows it, in the bar colour picked. */
    @Test
    fun applyPutsTheEditedBarOnTheStatusBar() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        DiyStorage.statusBarDiyDirCache = "" // dirs cached by an earlier test's sandbox
        // The service is enabled first because a later check reads
        // StatusBarController.statusBarView with !!, which fails unless a bar is running.
        enabledStatusBarService()
        val intent = Intent(context, DiyStatusBarActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val editor = Robolectric.buildActivity(DiyStatusBarActivity::class.java, intent).setup().get()
        // Laying out the window gives colorList its view holders; without it
        // findViewHolderForAdapterPosition returns null and the !! throws.
        layOut(editor.window.decorView)
        editor.binding.colorList.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // red
        editor.binding.applyButton.performClick()
        settle(rounds = 5)

        // single() fails on zero entries or on more than one, so this also checks that apply saved
        // exactly once.
        val saved = DiyStorage.getStatusBarDiyFile(context, "").listFiles()!!.single()
        // The saved entry's folder name is what the apply preference must hold.
        assertEquals(saved.name, context.getSharedPreferences("centerController", 0).getString("PREF_KEY_STATUS_BAR_APPLY", null))
        assertEquals(0xFFE53935.toInt(), (StatusBarController.statusBarView!!.binding.root.background as ColorDrawable).color)
        assertEquals(ContentType.DIY_STATUS_BAR, (ShadowDialog.getLatestDialog() as ApplySuccessDialog).source)
    }
}
