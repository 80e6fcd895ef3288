package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
            assertEquals(0, activity.selectedPosition)
            assertEquals(2f, picker.intent.getFloatExtra("extra.crop_x", 0f))
            assertEquals(1f, picker.intent.getFloatExtra("extra.crop_y", 0f))
            assertEquals(800, picker.intent.getIntExtra("extra.max_width", 0))
            assertEquals(400, picker.intent.getIntExtra("extra.max_height", 0))
        }
    }
}
