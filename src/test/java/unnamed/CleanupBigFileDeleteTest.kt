package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileDeleteActivity
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The big files screen's Delete button, from choosing a scanned photo to coming back after the deleting screen. */
@RunWith(RobolectricTestRunner::class)
class CleanupBigFileDeleteTest {

    @After
    fun clear() {
        BigFileStore.selected.clear()
    }

    /** The big files screen opened from the hub once its scan has listed two photos; the first is tapped. */
    private fun chosenPhoto(): ActivityController<CleanupBigFileActivity> {
        val screen = bigFilesOnTwoPhotos()
        val list = screen.get().findViewById<View>(R.id.card_big_photo)!!.findViewById<RecyclerView>(R.id.section_list)!!
        settle(100, Duration.ofMillis(100)) { list.adapter?.itemCount == 2 }
        layOut(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(20)
        return screen
    }

    private fun deleteButton(screen: CleanupBigFileActivity) =
        screen.findViewById<View>(R.id.big_file_bottom_panel)!!.findViewById<TextView>(R.id.cleanup_panel_action)!!

    /**
     * Choosing a photo shows the Delete button, enabled; confirming its question opens the deleting screen. Back from
     * the deleting screen, which removed the chosen photo, nothing is chosen and the Delete button is gone.
     */
    @Test
    fun choosingABigFileShowsTheDeleteButtonAndAfterTheDeleteItGoesAway() {
        val screen = chosenPhoto()
        val chosen = File(BigFileStore.selected.values.single().path)
        val delete = deleteButton(screen.get())
        assertTrue(delete.isShown && delete.isEnabled)
        delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(20)
        val started = shadowOf(screen.get()).nextStartedActivity
        assertEquals(CleanupBigFileDeleteActivity::class.java.name, started?.component?.className)
        val deleting = Robolectric.buildActivity(CleanupBigFileDeleteActivity::class.java, started).setup().get()
        val message = deleting.findViewById<View>(R.id.result_message)!!
        settle(100, Duration.ofMillis(100)) { message.visibility == View.VISIBLE }
        assertFalse(chosen.exists())
        deleting.finish()
        screen.pause().resume()
        settle(20)

        assertFalse(delete.isShown)
    }
}
