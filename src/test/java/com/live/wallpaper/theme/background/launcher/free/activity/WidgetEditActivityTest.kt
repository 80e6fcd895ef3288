/*
 * Checks that the widget editor's reset button throws away every edit. The test sets the colour,
 * name, countdown type, repeat value, title text and a selected colour mode, then clicks reset.
 * Afterwards the colour must be empty, the countdown type back at -1 and the colour mode
 * unselected. The title field and the small widget preview must both show the detail item's
 * festivalName, or an empty string when the lookup gave no detail.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import com.live.wallpaper.theme.background.launcher.free.model.WidgetEditColorSelectMode
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class WidgetEditActivityTest {

    @Test
    fun resetDropsTheEditsAndShowsTheWidgetsOwnTitle() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetEditActivity::class.java)
            .putExtra("EXTRA_MyWidgetEntity", MyWidgetEntity("clock~2", -1, 1, 8))
        Robolectric.buildActivity(WidgetEditActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // Let the detail lookup (on the IO dispatcher) come back to the page.
            settle(20, pause = 25)
            activity.diyColor = "#FF0000"
            activity.diyName = "Mine"
            activity.selectedCountDownType = 1
            activity.repeatValue = "0000-03-07-0"
            activity.binding.titleEdit.setText("Mine")
            activity.colorModes.add(WidgetEditColorSelectMode(true, "#FF0000"))

            activity.findViewById<View>(R.id.widget_edit_reset)!!.performClick()

            val ownTitle = activity.detailItem?.festivalName ?: ""
            assertEquals("", activity.diyColor)
            assertEquals(-1, activity.selectedCountDownType)
            // With the countdown settings reset, formatCountDownTime must return the date string
            // unchanged.
            assertEquals("2024-01-01", activity.formatCountDownTime("2024-01-01"))
            assertEquals(ownTitle, activity.binding.titleEdit.text.toString())
            assertEquals(ownTitle, activity.binding.smallWidget.titleText.text.toString())
            assertFalse(activity.colorModes[0].selected)
            // Reset unselects the colour mode added above, and the colour adapter is left with one
            // item.
            assertEquals(1, activity.colorAdapter.value.itemCount)
        }
    }
}
