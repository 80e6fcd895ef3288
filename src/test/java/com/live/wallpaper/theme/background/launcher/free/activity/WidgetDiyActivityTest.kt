/*
 * Tests the photo widget editor, whose slots come from imageDragAdapter.items: saved photo paths
 * first, then one empty string as the free slot. A size-2 widget with nothing saved shows only the
 * free slot, and its apply button is disabled. Clicking that slot starts ImagePickerActivity for a
 * result, with crop and max-size extras for a 2:1 picture. A size-3 widget loads the photos saved
 * under "Widget_3_DIY" and ignores the size-1 entry. Its free slot opens the picker for position
 * 2.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ServiceLocator
import unnamed.myWidgetDao

@RunWith(RobolectricTestRunner::class)
class WidgetDiyActivityTest {

    @Test
    fun theFreeSlotOfAWideWidgetOpensThePickerCroppedTwoToOne() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetDiyActivity::class.java)
            .putExtra(WidgetDiyActivity.EXTRA_SIZE, 2)
        Robolectric.buildActivity(WidgetDiyActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            // No photo yet: one free slot, and nothing to apply.
            assertEquals(listOf(""), activity.imageDragAdapter.items)
            assertFalse(activity.binding.bigActionButton.isEnabled)

            activity.binding.photoList.getChildAt(0).performClick()

            // nextStartedActivityForResult also carries the request, though only its intent is
            // checked here.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
            assertEquals(0, activity.selectedPosition)
            // crop_x 2 over crop_y 1 gives the 2:1 ratio, and the max size of 800 x 400 keeps that
            // same ratio.
            assertEquals(2f, picker.intent.getFloatExtra("extra.crop_x", 0f))
            assertEquals(1f, picker.intent.getFloatExtra("extra.crop_y", 0f))
            assertEquals(800, picker.intent.getIntExtra("extra.max_width", 0))
            assertEquals(400, picker.intent.getIntExtra("extra.max_height", 0))
        }
    }

    @Test
    fun theScreenOpensWithThePhotosSavedUnderItsSizesKey() {
        val dao = ServiceLocator.database().myWidgetDao()
        // This entry's key is the one the size-3 screen is expected to read back as widgetKey.
        dao.insertWidget(MyWidgetEntity("Widget_3_DIY", -1, 3, 800, 60, listOf("/photos/a.png", "/photos/b.png")))
        // Another size's widget stays out.
        dao.insertWidget(MyWidgetEntity("Widget_1_DIY", -1, 1, 800, 60, listOf("/photos/c.png")))
        val intent = Intent(ApplicationProvider.getApplicationContext(), WidgetDiyActivity::class.java)
            .putExtra(WidgetDiyActivity.EXTRA_SIZE, 3)
        try {
            Robolectric.buildActivity(WidgetDiyActivity::class.java, intent).setup().use { controller ->
                shadowOf(Looper.getMainLooper()).idle()
                val activity = controller.get()
                assertEquals("Widget_3_DIY", activity.widgetKey)
                // The saved photos fill the slots, followed by one free slot.
                assertEquals(listOf("/photos/a.png", "/photos/b.png", ""), activity.imageDragAdapter.items)
                assertEquals(3, activity.binding.photoList.adapter?.itemCount)

                // The free slot after them still opens the picker, for slot 2 (1:1, 800x800).
                activity.binding.photoList.getChildAt(2).performClick()
                val picker = shadowOf(activity).nextStartedActivityForResult
                assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
                assertEquals(2, activity.selectedPosition)
                assertEquals(800, picker.intent.getIntExtra("extra.max_width", 0))
            }
        } finally {
            // The database outlives the test.
            dao.deleteByKeys(listOf("Widget_3_DIY", "Widget_1_DIY"))
        }
    }
}
