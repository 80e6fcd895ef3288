/*
 * A photo of 2 MiB of zero bytes in the app's files folder is listed through a test MediaStore
 * provider, and the test checks the scan step's last state. The step runs inside a flow builder,
 * which the test collects to its final emission. That last state must be complete, and its image
 * byte count must equal the photo's length on disk.
 */
package unnamed

import android.app.Application
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupScanTest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

// The cleanup storage scan (the step MediaStoreScanner.start runs for the cleanup hub) counts the
// bytes of the photos it finds.
@RunWith(RobolectricTestRunner::class)
class CleanupScanPhotoBytesTest {
    @Test
    fun theFinishedScanCountsThePhotosBytes() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // 2 * 1024 * 1024 = 2,097,152 bytes, written before the provider is set up so that a query
        // sees the file's real length.
        val photo = File(context.filesDir, "beach.jpg").apply { writeBytes(ByteArray(2 * 1024 * 1024)) }
        // Registering the provider under MediaStore.AUTHORITY sends the scanner's media queries to
        // the test's own provider class.
        Robolectric.setupContentProvider(CleanupScanTest.Media::class.java, MediaStore.AUTHORITY)

        // last() collects until the flow ends and returns only the final value, so the asserts see
        // the finished state and not a progress one.
        val finished = runBlocking { flow { VideoDownloadStep(0L, MediaStoreScanner(context)).invoke(this) }.last() }

        assertEquals(true, finished.isComplete)
        // photo.length() is 2,097,152 here.
        assertEquals(photo.length(), finished.stats.imageBytes)
    }
}
