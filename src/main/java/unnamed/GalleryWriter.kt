package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/**
 * Writes files into the shared gallery (MediaStore): images go to Pictures, videos to Movies.
 * An entry stays pending until it is committed; an aborted entry is deleted.
 */
class GalleryWriter(context: Context) {

    @JvmField val resolver: ContentResolver = context.contentResolver

    /** A new gallery row with the stream to write its bytes into, or null if none could be made. */
    fun openEntry(name: String, mimeType: String): GalleryEntry? {
        val video = mimeType.startsWith("video/")
        val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = runCatching { resolver.insert(collection, values) }.getOrNull() ?: return null
        val output = runCatching { resolver.openOutputStream(uri) }.getOrNull()
        if (output == null) {
            runCatching { resolver.delete(uri, null, null) }
            return null
        }
        return GalleryEntry(resolver, uri, output)
    }

    /** Copies file into the gallery under fileName; the new Uri, or null on failure. */
    fun saveFile(file: File, fileName: String): Uri? {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase()) ?: "video/mp4"
        val entry = openEntry(fileName, mimeType) ?: return null
        return try {
            entry.output.use { out -> FileInputStream(file).use { it.copyTo(out, 8192) } }
            entry.commit(file.length())
            entry.uri
        } catch (e: Throwable) {
            entry.abort()
            null
        }
    }
}

/** One pending gallery row: write to output, then commit or abort. */
class GalleryEntry(private val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val output: OutputStream) {

    fun commit(size: Long) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.SIZE, size)
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        resolver.update(uri, values, null, null)
    }

    fun abort() {
        runCatching { output.close() }
        runCatching { resolver.delete(uri, null, null) }
    }
}
