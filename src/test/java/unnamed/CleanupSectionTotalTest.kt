/*
 * The cleanup hub's big files screen is driven over a fake MediaStore that lists two photos
 * written to the app's files folder. bigFilesOnTwoPhotos writes the files and registers the
 * provider, then grants media read access. It opens the hub and taps its big files entry, then
 * builds the big files screen from the intent the hub started. The test reads the photo card's
 * size line and waits until it shows zero chosen out of the scanned total. Both the store of
 * chosen files and CacheEvictor.pendingKeys are emptied first, so state left by earlier tests
 * cannot change the result.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity
import com.themekit.widgets.themes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Robolectric runs the activities, content provider and file system inside the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class CleanupSectionTotalTest {

    /** The test's MediaStore: two photos, files the test wrote to the app's storage. */
    class Media : ContentProvider() {
        /**
         * Returning true reports that the provider started.
         */
        override fun onCreate() = true
        /**
         * The caller must pass a projection, because each row is built by looking up every
         * requested column name in a map. Names that are not in the map give null in that column.
         */
        override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(columns).apply {
            // Only image queries get rows, so a query for videos or other media returns an empty
            // cursor with the same columns.
            if ("images" in uri.pathSegments) {
                for ((id, name) in listOf(7L to "beach.jpg", 8L to "hill.jpg")) {
                    val file = File(context!!.filesDir, name)
                    // _size is read from the file at query time, so it follows whatever
                    // bigFilesOnTwoPhotos wrote: 2 and 3 MiB.
                    val row = mapOf("_id" to id, "_display_name" to name, "_size" to file.length(), "date_modified" to 1_700_000_000L, "_data" to file.path)
                    addRow(columns!!.map { row[it] })
                }
            }
        }
        /**
         * The provider is read-only. Inserts return null, and updates and deletes report zero
         * rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** A section card's summary counts the scanned files' total size before anything is chosen. */
    @Test
    fun theBigPhotoCardShowsTheScannedTotal() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // With nothing chosen, the first number in the summary is the formatted 0.
        BigFileStore.selected.clear()
        val screen = bigFilesOnTwoPhotos().get()
        val size = screen.findViewById<View>(R.id.card_big_photo)!!.findViewById<TextView>(R.id.section_size)!!
        // The total is 2 MiB + 3 MiB = 5 × 1,048,576 = 5,242,880 bytes, and both numbers go
        // through the same formatter the screen uses.
        val expected = context.getString(R.string.cleanup_section_size_ratio, FileSizeFormatter.format(0L), FileSizeFormatter.format(5L * 1024 * 1024))
        // The scan finishes after setup, so the check waits until the card's text equals the
        // expected summary.
        settle(100, Duration.ofMillis(100)) { size.text.toString() == expected }

        assertEquals(expected, size.text.toString())
    }
}

/** The big files screen opened from the cleanup hub, its scan finding two photos (2 and 3 MiB) through [CleanupSectionTotalTest.Media]. */
fun bigFilesOnTwoPhotos(): ActivityController<CleanupBigFileActivity> {
    val context = ApplicationProvider.getApplicationContext<Application>()
    // The files are written before the provider is registered, and query reads their sizes from
    // disk.
    File(context.filesDir, "beach.jpg").writeBytes(ByteArray(2 * 1024 * 1024))
    File(context.filesDir, "hill.jpg").writeBytes(ByteArray(3 * 1024 * 1024))
    // pendingKeys is emptied so that keys left by an earlier test do not reach this scan.
    CacheEvictor.pendingKeys.clear()
    Robolectric.setupContentProvider(CleanupSectionTotalTest.Media::class.java, MediaStore.AUTHORITY)
    // Both image and video read permissions are granted before the hub starts, so the scan runs
    // with media access.
    shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    // setup() takes the hub through create, start and resume, so its views exist and respond to
    // clicks.
    val hub = Robolectric.buildActivity(CleanupHomeActivity::class.java).setup().get()
    // Robolectric records the activity the click starts instead of launching it.
    hub.findViewById<View>(R.id.cleanup_home_big_files)!!.performClick()
    // The big files screen is built from the exact intent the hub sent, which carries any extras
    // the hub adds. The controller is returned after setup so that callers call get() themselves.
    return Robolectric.buildActivity(CleanupBigFileActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
}
