package com.live.wallpaper.theme.background.launcher.free.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CleanupScanState
import java.io.File

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class CleanupScanTest {

    /** The test's MediaStore: one photo, a file the test wrote to the app's storage. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(columns).apply {
            if ("images" in uri.pathSegments) {
                val file = File(context!!.filesDir, "beach.jpg")
                val row = mapOf("_id" to 7L, "_display_name" to file.name, "_size" to file.length(), "date_modified" to 1_700_000_000L, "_data" to file.path)
                addRow(columns!!.map { row[it] })
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun theHubsScanFillsTheBigFileList() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        File(context.filesDir, "beach.jpg").writeBytes(ByteArray(2 * 1024 * 1024))
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        val hub = Robolectric.buildActivity(CleanupHomeActivity::class.java).setup().get()
        repeat(300) { if (!CleanupScanState.currentConfig().isComplete) Thread.sleep(10) }
        assertEquals(1, photosShown(hub, R.id.cleanup_home_big_files, CleanupBigFileActivity::class.java, R.id.card_big_photo))
        assertEquals(1, photosShown(hub, R.id.cleanup_home_compress, CleanupCompressActivity::class.java, R.id.card_source_photo))
    }

    /** Opens the hub's entry and counts the photos its photo card lists. */
    private fun photosShown(hub: Activity, entry: Int, screenClass: Class<out Activity>, card: Int): Int {
        hub.findViewById<View>(entry)!!.performClick()
        val screen = Robolectric.buildActivity(screenClass, shadowOf(hub).nextStartedActivity).setup().get()
        val photos = screen.findViewById<View>(card)!!.findViewById<RecyclerView>(R.id.section_list)!!
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            if (photos.adapter!!.itemCount == 0) Thread.sleep(10)
        }
        return photos.adapter!!.itemCount
    }
}
