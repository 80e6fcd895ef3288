/*
 * Opens ThemeActivity twice for the same theme brief. With nothing on disk, its button reads
 * Download. After a widgets_spec.json is written into the theme's storage folder, the button reads
 * Install and one tap opens ThemeInstallActivity with the brief's storage key. The theme dir cache
 * is cleared before and after, so paths stay inside this test's sandbox.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DiyStorage

@RunWith(RobolectricTestRunner::class)
class ThemeActivityTest {

    /** The page's button shows Download while the pack isn't on disk; for a pack unpacked on disk it shows Install, and one tap opens the install screen with its key. */
    @Test
    fun theButtonFollowsThePackOnDiskAndInstallsInOneTap() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        DiyStorage.themeDirCache = "" // a cached dir of an earlier test's sandbox
        val brief = SourceBrief("sky").apply { packageUrl = "https://example.invalid/sky.zip" }
        val intent = Intent(context, ThemeActivity::class.java).putExtra("EXTRA_THEME", brief)
        val fresh = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.download), fresh.binding!!.downloadText.text.toString())

        // A widgets_spec.json file under the brief's storage key is what counts as an unpacked
        // pack; its "{}" contents are not checked here.
        DiyStorage.getThemeFileInDir(context, brief.getStorageKey(), "widgets_spec.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        // A second activity is built so the page looks at the disk again after the file was
        // written.
        val activity = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.install), activity.binding!!.downloadText.text.toString())
        activity.binding!!.downloadText.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ThemeInstallActivity::class.java.name, started.component!!.className)
        assertEquals(brief.getStorageKey(), started.getStringExtra("key"))
        // Starting the install screen also finishes the theme page.
        assertTrue(activity.isFinishing)
        DiyStorage.themeDirCache = ""
    }
}
