/*
 * Checks the compress flow. The compress screen is built and the main looper idled so its startup
 * work runs. Then the full-list screen is opened with the session key for the video source
 * section. The second test toggles an item in the compress controller's media pool before the list
 * opens, and the list's delete dialog then acts on that same choice. CompressStore.selected is
 * shared across tests and is cleared after each one.
 */
package com.live.wallpaper.theme.background.launcher.free.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.themekit.widgets.themes.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import unnamed.CleanFileItem
import unnamed.CompressStore
import unnamed.DefaultKeys
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.settle

/** The compress screen scans the gallery, and a section's full list opens on it. */
@RunWith(RobolectricTestRunner::class)
class CleanupCompressActivityTest {

    /** The chosen items are cleared for the tests after. */
    @After
    fun clear() = CompressStore.selected.clear()

    @Test
    fun showsTheScanThenOpensTheVideoSectionsFullList() {
        val compress = Robolectric.buildActivity(CleanupCompressActivity::class.java).setup().get()
        // Runs posted main-thread work so the views show the state right after startup, while the
        // scan is still in progress.
        shadowOf(Looper.getMainLooper()).idle()
        // The compress tab shows while the gallery scan runs.
        assertEquals(View.VISIBLE, compress.findViewById<View>(R.id.source_scroll)!!.visibility)
        assertEquals(compress.getString(R.string.cleanup_scanning), compress.findViewById<TextView>(R.id.loading_message)!!.text.toString())

        // The session key string must match a key the list screen resolves; the title check below
        // confirms it reached the video section.
        val intent = Intent(compress, CleanupFullListActivity::class.java).putExtra("session_key", "compress_source_video")
        val list = Robolectric.buildActivity(CleanupFullListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(list.isFinishing)
        assertEquals(list.getString(R.string.cleanup_section_video), list.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    /** The source list's delete asks about the chosen originals; agreeing deletes their files. */
    @Test
    fun deleteOnTheSourceListDeletesTheChosenOriginals() {
        val compress = Robolectric.buildActivity(CleanupCompressActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A real 16-byte file, so the delete has something on disk to remove and its absence can
        // be checked.
        val file = File(compress.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        // Toggling in the compress screen's pool marks the item as chosen; the list opened next
        // deletes from that same choice.
        compress.controller.mediaPool.toggle(CleanFileItem("clip", "clip.mp4", DefaultKeys.VIDEO, 16L, 0L, null, file.path, null, null))

        val intent = Intent(compress, CleanupFullListActivity::class.java).putExtra("session_key", "compress_source_video")
        val list = Robolectric.buildActivity(CleanupFullListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewById<View>(R.id.btn_delete)!!.performClick()
        // The delete button is expected to show an AppCompat alert dialog, whose title is read
        // from the AppCompat alertTitle view.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(list.getString(R.string.cleanup_delete_origin), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion runs after the click returns, so this waits, pausing between checks, until the
        // file is gone.
        settle(100, pause = 20) { !file.exists() }
        assertFalse(file.exists())
    }
}
