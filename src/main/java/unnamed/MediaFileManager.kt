package unnamed

import android.util.Log
import java.io.File
import java.util.Date
import java.util.Properties

/**
 * Keeps the metadata of cached media files (type, size, how often and when each was used) and
 * records each use. [cache] stores it, [logger] traces the calls.
 */
class MediaFileManager(
    @JvmField val cache: MediaMetadataStore = MediaMetadataStore(),
    @JvmField val logger: TagLogger = TagLogger(),
) {
    fun readMetadata(file: File): MediaFileMetadata? = cache.readMetadata(file)

    fun update(metadata: MediaFileMetadata) {
        cache.write(metadata)
    }
}

/** Stores a media file's metadata beside it, in "<file>.meta"; a file without one has no metadata. */
class MediaMetadataStore {
    fun readMetadata(file: File): MediaFileMetadata? {
        val meta = metaFile(file)
        if (!meta.isFile) return null
        return try {
            val values = Properties()
            meta.inputStream().use { values.load(it) }
            MediaFileMetadata(
                file,
                values.getProperty("mimeType", ""),
                values.getProperty("sizeBytes", "0").toLong(),
                values.getProperty("usageFrequency", "0").toLong(),
                values.getProperty("pingTime", "0").toLong(),
                values.getProperty("downloadTime", "0").toLong(),
                Date(values.getProperty("lastUsedTime", "0").toLong()),
                Date(values.getProperty("createdAt", "0").toLong()),
            )
        } catch (e: Exception) {
            null
        }
    }

    fun write(metadata: MediaFileMetadata) {
        val values = Properties()
        values.setProperty("mimeType", metadata.mimeType)
        values.setProperty("sizeBytes", metadata.sizeBytes.toString())
        values.setProperty("usageFrequency", metadata.usageFrequency.toString())
        values.setProperty("pingTime", metadata.pingTime.toString())
        values.setProperty("downloadTime", metadata.downloadTime.toString())
        values.setProperty("lastUsedTime", metadata.lastUsedTime.time.toString())
        values.setProperty("createdAt", metadata.createdAt.time.toString())
        metaFile(metadata.file).outputStream().use { values.store(it, null) }
    }

    private fun metaFile(file: File) = File(file.path + ".meta")
}

/** Writes debug lines under a tag; the message is built only when debug logging is on. */
class TagLogger {
    fun log(tag: String, message: () -> Any?) {
        if (DebugFlags.enabled) Log.d(tag, message().toString())
    }
}
