/*
 * Checks DiyStorage's file helpers in the Robolectric sandbox. It covers where live wallpaper
 * files are placed, copying a file and reading its text back, reading a missing file, and reading
 * text whose last character crosses a read chunk. Each test writes its files under the context's
 * filesDir or a directory that DiyStorage returns.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiyStorageTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun diyLiveFilesLiveInTheirOwnCreatedDirectory() {
        val file = DiyStorage.getDiyLiveFileInDir(context, "w1", "a.mp4")

        val dir = File(DiyStorage.getDiyLiveDir(context))
        assertTrue(dir.isDirectory)
        assertEquals("diy_live_wallpaper", dir.name)
        // The file is the name inside a folder named by the second argument, inside the live
        // wallpaper directory.
        assertEquals(File(File(dir, "w1"), "a.mp4"), file)
    }

    @Test
    fun copiedFileReadsBackAndMissingFileReadsEmpty() {
        val source = File(context.filesDir, "src.txt").apply { writeText("spec") }
        val target = File(context.filesDir, "dst.txt")

        DiyStorage.copyFile(source, target)

        assertEquals("spec", DiyStorage.readTextFile(target))
        // A missing file reads back as an empty string instead of throwing.
        assertEquals("", DiyStorage.readTextFile(File(context.filesDir, "missing.txt")))
    }

    @Test
    fun textWithACharacterAcrossTheReadChunkReadsBackIntact() {
        // "é" is two bytes in UTF-8; after 1023 one-byte letters it straddles the 1024-byte chunk.
        val text = "a".repeat(1023) + "é"
        val file = File(context.filesDir, "spec_utf8.txt").apply { writeText(text) }

        // If a chunked decode split the two bytes, the text would not come back equal, so a
        // whole-string compare catches that case.
        assertEquals(text, DiyStorage.readTextFile(file))
    }
}
