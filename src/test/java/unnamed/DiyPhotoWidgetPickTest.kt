package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity
import com.live.wallpaper.theme.background.launcher.free.fragment.WidgetFragment
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiyPhotoWidgetPickTest {

    /** The widget tab's DIY entry (the tab opened from the main screen's bottom bar) opens the DIY photo widget; a photo picked for its free slot fills that slot. */
    @Test
    fun aPickedPhotoFillsTheSlotItWasPickedFor() {
        // A new DIY widget, whatever photos an earlier test stored under its key.
        ServiceLocator.database().openHelper.writableDatabase.execSQL("DELETE FROM myWidget WHERE source_key = ?", arrayOf("Widget_1_DIY"))
        val tab = mainTab(R.id.tabWidget) as WidgetFragment
        tab.binding.diy.performClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        Robolectric.buildActivity(WidgetDiyActivity::class.java, opened).setup().use { controller ->
            settle(20)
            val activity = controller.get()
            assertEquals("", activity.imageDragAdapter.items[0])
            activity.binding.photoList.getChildAt(0).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
            assertNotNull(activity.packageManager.resolveActivity(picker.intent, 0)) // declared, so the system can start it

            // The picker saves the cropped photo into the folder it was given and answers with its file URI.
            val photo = File(picker.intent.getStringExtra("extra.save_directory")!!, "picked.jpg")
            photo.parentFile!!.mkdirs()
            photo.writeBytes(byteArrayOf(1, 2, 3))
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            settle(5)

            // The photo takes slot 0, a new free slot follows it, and the widget can now be applied.
            assertEquals(listOf(Uri.fromFile(photo).toString(), ""), activity.imageDragAdapter.items)
            assertEquals(-1, activity.selectedPosition)
            assertTrue(activity.binding.bigActionButton.isEnabled)

            // A cancelled pick for the new free slot changes nothing.
            activity.binding.photoList.getChildAt(1).performClick()
            val second = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(second.intent, Activity.RESULT_CANCELED, null)
            assertEquals(listOf(Uri.fromFile(photo).toString(), ""), activity.imageDragAdapter.items)
            assertFalse(activity.imageDragAdapter.items.size > 2)
        }
    }

    /** A photo slot's view rebound to the free slot before the photo has loaded stays empty (no stale photo). */
    @Test
    fun aSlotRecycledToTheFreeSlotBeforeItsPhotoLoadsStaysEmpty() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val photo = File(activity.cacheDir, "slot.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val adapter = ImageDragAdapter()
        adapter.setData(listOf(photo.path))
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val holder = adapter.onCreateViewHolder(parent, 0)
        parent.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0) // starts the photo's load
        adapter.onBindViewHolder(holder, 1) // the same view now shows the free slot
        settle(100)
        assertNull((holder.itemView as ImageView).drawable)
    }
}
