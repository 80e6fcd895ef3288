package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.FileInputStream

@RunWith(RobolectricTestRunner::class)
class AppUtils3Test {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun sha1HexGivesTheLowercaseHexDigest() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", AppUtils3.sha1Hex("abc"))
    }

    @Test
    fun anIsomMp4IsSniffedAsSupported() {
        // ftyp (major brand isom, minor version 0) followed by an empty moov box.
        val bytes = byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 0, 0) +
            byteArrayOf(0, 0, 0, 8) + "moov".toByteArray()
        assertTrue(AppUtils3.isSupportedMp4(BytesInput(bytes), false, false))
    }

    @Test
    fun readFileTextReturnsTheWholeFile() {
        val file = folder.newFile("note.txt")
        file.writeText("line one\nline two")
        assertEquals("line one\nline two", FileInputStream(file).use { AppUtils3.readFileText(it) })
    }

    private class BytesInput(private val bytes: ByteArray) : ExtractorInputSource {
        private var position = 0
        private var peekPosition = 0

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            val count = minOf(length, bytes.size - position)
            System.arraycopy(bytes, position, buffer, offset, count)
            position += count
            peekPosition = position
            return count
        }

        override fun readFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
            if (position + length > bytes.size) return false
            read(buffer, offset, length)
            return true
        }

        override fun readFully(buffer: ByteArray, offset: Int, length: Int) {
            readFully(buffer, offset, length, false)
        }

        override fun skip(length: Int): Int {
            val count = minOf(length, bytes.size - position)
            position += count
            peekPosition = position
            return count
        }

        override fun skipFully(length: Int) {
            skip(length)
        }

        override fun peek(offset: Int, length: Int, buffer: ByteArray): Int {
            val count = minOf(length, bytes.size - peekPosition)
            System.arraycopy(bytes, peekPosition, buffer, offset, count)
            peekPosition += count
            return count
        }

        override fun peekFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
            if (peekPosition + length > bytes.size) return false
            peek(offset, length, buffer)
            return true
        }

        override fun peekFully(buffer: ByteArray, offset: Int, length: Int) {
            peekFully(buffer, offset, length, false)
        }

        override fun advancePeekPosition(length: Int) {
            peekPosition += length
        }

        override fun resetPeekPosition() {
            peekPosition = position
        }

        override fun getPeekPosition(): Long = peekPosition.toLong()

        override fun getPosition(): Long = position.toLong()

        override fun getLength(): Long = bytes.size.toLong()
    }
}
