/*
 * Shows WaterMaskUnlockDialog in a Robolectric activity and checks which preview it lays out and
 * what its action does. Each test passes a block to show, which sets the dialog's fields and then
 * runs the main looper, so the views and binding exist before any assertion. The widget case
 * checks the preview size, and that one tap calls the callback once and removes the dialog. The
 * icon case checks the padded list the grid adapter holds.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WaterMaskUnlockDialogTest {

    /**
     * The block runs through apply before show, so displayMode, callback and the rest are set when
     * the dialog builds its views; idling the looper runs the pending fragment transaction.
     */
    private fun show(configure: WaterMaskUnlockDialog.() -> Unit): WaterMaskUnlockDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WaterMaskUnlockDialog().apply(configure)
        dialog.show(activity.supportFragmentManager, "WaterMaskUnlock")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun aWidgetPreviewShowsAtItsSizeAndTheActionReportsAWatch() {
        var watches = 0
        val dialog = show {
            displayMode = TargetType.WIDGET
            layoutMode = 2
            callback = object : WatermarkUnlockCallback {
                override fun onClickWatch() {
                    watches++
                }
            }
        }
        assertEquals(View.VISIBLE, dialog.binding.resImg.visibility)
        assertEquals(View.VISIBLE, dialog.binding.waterMask.visibility)
        assertEquals(View.GONE, dialog.binding.iconPreviewContainer.visibility)
        // With layoutMode 2 the preview must be 232 by 110 dp, compared in pixels through the
        // dialog's own dpToPx.
        assertEquals(dialog.dpToPx(232), dialog.binding.resImg.layoutParams.width)
        assertEquals(dialog.dpToPx(110), dialog.binding.resImg.layoutParams.height)

        dialog.binding.btnAction.performClick()
        // Dismissal is also a fragment transaction, so the looper is idled again before isAdded is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, watches)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun anIconPackGridIsPaddedToTwelveWithTheBlanksFirst() {
        val urls = listOf("a", "b", "c", "d", "e")
        val dialog = show {
            displayMode = TargetType.ICON
            previewUrls = urls
            callback = object : WatermarkUnlockCallback {
                override fun onClickWatch() {}
            }
        }
        assertEquals(View.VISIBLE, dialog.binding.iconPreviewContainer.visibility)
        assertEquals(View.GONE, dialog.binding.resImg.visibility)
        val items = (dialog.binding.iconPreviewList.adapter as IconPreviewAdapter).items
        // Five urls need seven blanks to reach twelve, and the blanks come first.
        assertEquals(List(7) { "" } + urls, items)
        assertEquals(View.GONE, dialog.binding.singleIconLeft.visibility)
        assertEquals(View.VISIBLE, (dialog.binding.iconPreviewList as RecyclerView).visibility)
    }
}
