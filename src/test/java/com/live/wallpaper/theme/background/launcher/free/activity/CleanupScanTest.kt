/*
 * Runs the cleanup hub against a fake MediaStore that reports one 2 MiB photo. It checks that the
 * scan lists the photo in both the big-file and compress photo cards, and that deleting it through
 * the delete screen removes the file and empties the list. Before each test the photo is
 * rewritten, pending keys are cleared, the provider is registered and media permissions are
 * granted, all before the hub is built. photos() taps a hub entry, builds the screen it started
 * and remembers that screen's photo list in shown, which settled() then polls. The last test calls
 * the delete coroutine body directly.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BigFileStore
import unnamed.CacheEvictor
import unnamed.CleanFileItem
import unnamed.CleanupScanState
import unnamed.CoroutineActionLambda
import unnamed.DefaultKeys
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CleanupScanTest {

    /** The test's MediaStore: one photo, a file the test wrote to the app's storage. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with a cursor of the caller's columns. Only URIs with an images
         * segment get a row, built by looking up each requested column in the map, so columns not
         * in the map come back null and video queries are empty.
         */
        override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(columns).apply {
            if ("images" in uri.pathSegments) {
                // The file is read at query time, so _size is whatever the test last wrote.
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

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Same path the provider reports, so deleting the scanned item deletes this file.
     */
    private val photo = File(context.filesDir, "beach.jpg")
    private lateinit var hub: Activity

    /** The cleanup hub, opened with media access, scans the test's MediaStore. */
    @Before
    fun openTheHub() {
        // Rewritten before each test because the delete test removes it.
        photo.writeBytes(ByteArray(2 * 1024 * 1024))
        CacheEvictor.pendingKeys.clear() // ids an earlier test deleted stay out of every later scan
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        hub = Robolectric.buildActivity(CleanupHomeActivity::class.java).setup().get()
    }

    @Test
    fun theScanFillsTheBigFileAndCompressLists() {
        assertEquals(1, photos(R.id.cleanup_home_big_files, CleanupBigFileActivity::class.java, R.id.card_big_photo, 1))
        assertEquals(1, photos(R.id.cleanup_home_compress, CleanupCompressActivity::class.java, R.id.card_source_photo, 1))
    }

    @Test
    fun aDeletedPhotoLeavesTheBigFileList() {
        photos(R.id.cleanup_home_big_files, CleanupBigFileActivity::class.java, R.id.card_big_photo, 1)
        // single() fails unless the scan produced exactly one item.
        val item = CleanupScanState.currentConfig().cleanFiles.single() as CleanFileItem
        BigFileStore.selected[item.id] = item
        // The delete screen is built only for its side effect: it deletes what
        // BigFileStore.selected holds.
        Robolectric.buildActivity(CleanupBigFileDeleteActivity::class.java).setup()

        // shown is still the big-file photo card's list from the photos call above; after the
        // delete it must settle at zero items.
        assertEquals(0, settled(shown!!, 0))
        assertFalse(photo.exists())
    }

    @Test
    fun anItemKnownOnlyByItsContentUriIsReportedGoneWhenTheMediaStoreHasNoRowForIt() {
        val clip = CleanFileItem("video_9", "clip.mp4", DefaultKeys.VIDEO, 1L, 0L, "content://media/external/video/media/9", null, null, null)
        // The item has a content URI but no path, and the provider has no video rows and deletes
        // nothing; the call must return this item's id as gone.
        assertEquals(listOf("video_9"), CoroutineActionLambda(arrayListOf(clip), context, null, 5).invokeSuspend(Unit))
    }

    private var shown: RecyclerView? = null

    /** Opens the hub's entry; the number of photos its photo card lists once it shows [expected]. */
    private fun photos(entry: Int, screenClass: Class<out Activity>, card: Int, expected: Int): Int {
        hub.findViewById<View>(entry)!!.performClick()
        // Builds the screen from the intent the hub's tap started, so the screen gets the same
        // extras the hub put on it.
        val screen = Robolectric.buildActivity(screenClass, shadowOf(hub).nextStartedActivity).setup().get()
        // Kept in shown so a later step can watch the same list after a delete.
        shown = screen.findViewById<View>(card)!!.findViewById<RecyclerView>(R.id.section_list)!!
        return settled(shown!!, expected)
    }

    /**
     * Always runs all 100 rounds, each idling 300 ms of main-looper time and sleeping 10 ms of
     * real time only while the count differs, so background results can post. It returns the last
     * count instead of asserting, leaving the check to the caller.
     */
    private fun settled(list: RecyclerView, expected: Int): Int {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            if (list.adapter!!.itemCount != expected) Thread.sleep(10)
        }
        return list.adapter!!.itemCount
    }
}
