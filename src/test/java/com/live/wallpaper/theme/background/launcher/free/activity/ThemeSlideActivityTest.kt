package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeSlideActivityTest {

    private fun intentFor(brief: SourceBrief?) =
        Intent(ApplicationProvider.getApplicationContext(), ThemeSlideActivity::class.java).putExtra("EXTRA_THEME", brief)

    @Test
    fun slideOpensAtTheChosenThemeAndClosesWithItsButton() {
        val first = SourceBrief("theme_1")
        val second = SourceBrief("theme_2")
        ThemeSlideActivity.briefs = arrayListOf(first, second)

        val activity = Robolectric.buildActivity(ThemeSlideActivity::class.java, intentFor(second)).setup().get()

        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        activity.findViewById<View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aThemeThatIsNotInTheSlideClosesIt() {
        ThemeSlideActivity.briefs = arrayListOf(SourceBrief("theme_1"))

        val activity = Robolectric.buildActivity(ThemeSlideActivity::class.java, intentFor(SourceBrief("other"))).setup().get()

        assertTrue(activity.isFinishing)
    }
}
