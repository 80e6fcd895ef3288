package unnamed

import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FetchDownloaderTest {

    /** Downloads an earlier test left unfinished would block this one's. */
    @Before
    fun forgetEarlierDownloads() = forgetDownloads()

    private class Recorder : DownloadListener {
        var completed: String? = null
        var failed: String? = null
        override fun onProgress(progress: Int, taskId: String) {}
        override fun onDownloadFailed(taskId: String, reason: String) {
            failed = "$taskId:$reason"
        }
        override fun onDownloadCompleted(taskId: String) {
            completed = taskId
        }
    }

    /**
     * Runs the main looper until the listener heard the end of the download (the engine works on its
     * own threads), then a little longer so the finished record is removed before the next test.
     */
    private fun awaitEnd(recorder: Recorder) {
        settle(1000) { recorder.completed != null || recorder.failed != null }
        settle(20)
    }

    @Test
    fun downloadWritesTheFileAndReportsCompletion() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val source = File(context.cacheDir, "source.zip").apply { writeText("package body") }
        val target = File(context.filesDir, "downloads/theme.zip")
        val recorder = Recorder()

        runBlocking { FetchDownloader.enqueueDownload(context, "theme-1", source.toURI().toString(), target.path, recorder) }
        awaitEnd(recorder)

        assertEquals("theme-1", recorder.completed)
        assertNull(recorder.failed)
        assertEquals("package body", target.readText())
    }

    /** A download of a missing source fails and leaves no file; its record doesn't block the retry once the source is there. */
    @Test
    fun aFailedDownloadIsNotLeftToBlockItsRetry() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val source = File(context.cacheDir, "late.zip")
        val target = File(context.filesDir, "downloads/late.zip")
        val first = Recorder()
        runBlocking { FetchDownloader.enqueueDownload(context, "theme-3", source.toURI().toString(), target.path, first) }
        awaitEnd(first)
        // A missing source is reported as the engine's error, not "Blocked" (which would mean the request never ran), and leaves no file.
        assertNull(first.completed)
        assertTrue(first.failed!!.startsWith("theme-3:") && !first.failed!!.endsWith("Blocked"))
        assertTrue(!target.exists())

        // The same request again once the source is there: the failed record must be gone, or it is "Blocked".
        source.writeText("late body")
        val retry = Recorder()
        runBlocking { FetchDownloader.enqueueDownload(context, "theme-3", source.toURI().toString(), target.path, retry) }
        awaitEnd(retry)

        assertEquals("theme-3", retry.completed)
        assertEquals("late body", target.readText())
    }
}
