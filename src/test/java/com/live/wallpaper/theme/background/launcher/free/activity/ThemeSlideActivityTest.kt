/*
 * Tests for the theme slide screen. Its pages come from the static ThemeSlideActivity.briefs list,
 * not from the intent. The EXTRA_THEME brief only picks which page the pager opens at. Each test
 * sets briefs before building the activity, because the static list outlives a single test. A
 * brief found in the list opens its page; a brief missing from it finishes the activity.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeSlideActivityTest {

    /**
     * Wraps a brief, or null, as the EXTRA_THEME extra of an intent for the slide screen.
     */
    private fun intentFor(brief: SourceBrief?) =
        Intent(ApplicationProvider.getApplicationContext(), ThemeSlideActivity::class.java).putExtra("EXTRA_THEME", brief)

    @Test
    fun slideOpensAtTheChosenThemeAndClosesWithItsButton() {
        val first = SourceBrief("theme_1")
        val second = SourceBrief("theme_2").apply { name = "Second" }
        ThemeSlideActivity.briefs = arrayListOf(first, second)

        val activity = Robolectric.buildActivity(ThemeSlideActivity::class.java, intentFor(second)).setup().get()

        val pager = activity.binding.pager
        assertEquals(2, pager.adapter!!.itemCount)
        // The second brief sits at index 1 of briefs, so the pager starts there.
        assertEquals(1, pager.currentItem)
        // The looper is idled so the pager's page fragments are attached before one is looked up
        // by its tag.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        assertEquals("Second", page.findViewById<android.widget.TextView>(com.themekit.widgets.themes.R.id.slideName)!!.text.toString())
        activity.binding.close.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aThemeThatIsNotInTheSlideClosesIt() {
        ThemeSlideActivity.briefs = arrayListOf(SourceBrief("theme_1"))

        // "other" matches no brief in the list, so setup ends with the activity finishing.
        val activity = Robolectric.buildActivity(ThemeSlideActivity::class.java, intentFor(SourceBrief("other"))).setup().get()

        assertTrue(activity.isFinishing)
    }
}
