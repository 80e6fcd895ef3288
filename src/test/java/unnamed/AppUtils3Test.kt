/*
 * Checks four AppUtils3 helpers under Robolectric: a SHA-1 hex digest, MP4 sniffing over an
 * in-memory byte source, reading a whole stream as text, and copying a downloads document into a
 * file whose path is returned. The MP4 test feeds BytesInput, a byte-array ExtractorInputSource
 * with separate read and peek cursors. The downloads test sets up a documents provider entry in
 * the shadow package manager and a canned stream in the shadow content resolver before calling
 * getFilePathFromUri, so the copied file can only be filled from that stream.
 */
package unnamed

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream

@RunWith(RobolectricTestRunner::class)
class AppUtils3Test {

    /**
     * Gives each test a fresh temporary directory that JUnit deletes afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun sha1HexGivesTheLowercaseHexDigest() {
        // The expected digest is 40 lowercase hex characters, two for each byte of the 20-byte
        // SHA-1 result.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", AppUtils3.sha1Hex("abc"))
    }

    @Test
    fun anIsomMp4IsSniffedAsSupported() {
        // ftyp (major brand isom, minor version 0) followed by an empty moov box.
        val bytes = byteArrayOf(0, 0, 0, 16) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 0, 0) +
            byteArrayOf(0, 0, 0, 8) + "moov".toByteArray()
        // The ftyp box is 16 bytes (4 size, 4 type, 4 brand, 4 minor version) and the moov box is
        // an 8-byte header only, 24 bytes in all, so each size field matches its box and the input
        // ends right after the moov header.
        assertTrue(AppUtils3.isSupportedMp4(BytesInput(bytes), false, false))
    }

    @Test
    fun readFileTextReturnsTheWholeFile() {
        val file = folder.newFile("note.txt")
        file.writeText("line one\nline two")
        assertEquals("line one\nline two", FileInputStream(file).use { AppUtils3.readFileText(it) })
    }

    @Test
    fun aRawDownloadsDocumentIsCopiedToTheCache() {
        // A downloads document whose id is "raw:" plus a path, with no display name to find it by.
        val app = RuntimeEnvironment.getApplication()
        val authority = "com.android.providers.downloads.documents"
        val provider = ComponentName(app.packageName, NoRowsProvider::class.java.name)
        // Registers NoRowsProvider under the downloads documents authority; the DocumentsContract
        // interface filter added next makes the package manager list it as a documents provider,
        // so the URI built below is treated as a document URI.
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            packageName = provider.packageName
            name = provider.className
            this.authority = authority
        })
        shadowOf(app.packageManager).addIntentFilterForProvider(provider, IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        val uri = DocumentsContract.buildDocumentUri(authority, "raw:/storage/emulated/0/Download/notes.txt")
        // Opening this URI through the content resolver yields these bytes, the only place the
        // copied file can get "saved notes" from, because the provider answers no rows.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream("saved notes".toByteArray()))

        val path = AppUtils3.getFilePathFromUri(app, uri)

        assertEquals("saved notes", File(path).readText())
    }

    /** The downloads documents provider, answering no rows. */
    class NoRowsProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * A null cursor means every query, including any lookup of a display name or path column,
         * finds nothing.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /**
     * Keeps two cursors over the array: position for read and skip, and peekPosition for peeks.
     * Reading or skipping pulls peekPosition up to position, peeking moves only peekPosition, and
     * resetPeekPosition sends it back. For example, peeking 8 of the 24 MP4 bytes leaves position
     * at 0 and peekPosition at 8.
     */
    private class BytesInput(private val bytes: ByteArray) : ExtractorInputSource {
        private var position = 0
        private var peekPosition = 0

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            // Clamps to the bytes left, so a read at the end copies nothing and returns 0.
            val count = minOf(length, bytes.size - position)
            System.arraycopy(bytes, position, buffer, offset, count)
            position += count
            peekPosition = position
            return count
        }

        override fun readFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
            // Returns false without moving either cursor when fewer than length bytes remain.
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
