/*
 * Places two small JPEG files in the AI images folder, opens MyAIActivity from the wallpaper tab's
 * AI button, and deletes one image through delete mode. The test moves from the main screen's
 * started-activity queue to a freshly built MyAIActivity. It then works with that activity's
 * single AiImagesFragment, waiting on the fragment's dataLoaded flag after the first load and
 * again after the deletion. Which file must be gone is read from the selected key, since the
 * grid's order is not asserted.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AiImagesFragment
import unnamed.ChooserMode
import unnamed.FileHelper
import java.io.File
import unnamed.closedPortUrl
import unnamed.mainWallpaperTab
import unnamed.pointSourceServiceAt
import unnamed.settle

@RunWith(RobolectricTestRunner::class)
class MyAIActivityTest {

    private fun writeImage(dir: File, name: String): File {
        val file = File(dir, "$name.jpg")
        // A real 4×4 bitmap compressed to JPEG gives files that decode as images, not just files
        // with image names.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    @Test
    fun theWallpaperTabsAiEntryListsTheUsersAiImagesAndDeletesTheChosenOne() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dir = File(FileHelper.getAiImagesDir(context)).apply { mkdirs() }
        val first = writeImage(dir, "first")
        val second = writeImage(dir, "second")

        // The wallpaper tab's AI button opens the AI images.
        pointSourceServiceAt(closedPortUrl())
        val tab = mainWallpaperTab()
        val main = tab.requireActivity()
        // Drains every activity the main screen started so far, so the next read is the one the AI
        // button opens.
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started before
        tab.binding.aiButton.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MyAIActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(MyAIActivity::class.java, opened).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AiImagesFragment>().single()
        // The fragment loads the files asynchronously, so the test waits until it reports
        // dataLoaded.
        settle(50, pause = 20) { fragment.dataLoaded }
        assertEquals(getString(activity, R.string.txt_my_ai_name), activity.getBinding().tvTitle.text.toString())
        assertEquals(2, fragment.getAdapter().itemCount)

        // The title bar's edit icon opens delete mode; pick one image and confirm the deletion.
        val edit = activity.getBinding().editIcon!!
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick()
        assertEquals(ChooserMode.DELETE, fragment.panelState)
        val grid = activity.findViewById<RecyclerView>(R.id.bill_list_recycler)!!
        // Measuring and laying out the grid creates its view holders; without this,
        // findViewHolderForAdapterPosition would find none.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The chosen key decides which file is checked below: "first" means first.jpg, and any
        // other key means second.jpg.
        val chosen = fragment.getSelectedKeys().single()
        val action = activity.findViewById<TextView>(R.id.bill_list_action)!!
        assertTrue(action.isEnabled)
        action.performClick()
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<TextView>(R.id.delete_dialog_delete)!!.performClick()
        // The flag is reset before waiting, so the wait sees the reload after the deletion and not
        // the earlier load.
        fragment.dataLoaded = false
        settle(50, pause = 20) { fragment.dataLoaded }

        val deleted = if (chosen == "first") first else second
        assertFalse(deleted.exists())
        assertEquals(1, fragment.getAdapter().itemCount)
        assertEquals(View.VISIBLE, edit.visibility) // the panel closed with the deletion
    }

    /**
     * Reads a string resource through the activity for the title check.
     */
    private fun getString(activity: MyAIActivity, id: Int) = activity.getString(id)
}
