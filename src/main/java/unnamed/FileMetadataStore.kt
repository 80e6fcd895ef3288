package unnamed

import java.io.File
import java.util.Date
import org.json.JSONObject

/**
 * Keeps one MediaFileMetadata per downloaded media file: in memory (cache, keyed by file name,
 * guarded by lock) and on disk as a JSON file beside the media file.
 */
class FileMetadataStore {

    @JvmField val lock = Any()
    @JvmField val cache = HashMap<String, MediaFileMetadata>()

    /** Records metadata in the cache and writes it to its JSON file. */
    fun put(metadata: MediaFileMetadata) {
        synchronized(lock) {
            cache[metadata.file.name] = metadata
        }
        try {
            metadataFileFor(metadata.file).writeText(toJson(metadata).toString(2))
        } catch (e: Throwable) {
        }
    }

    fun toJson(metadata: MediaFileMetadata): JSONObject {
        val json = JSONObject()
        json.put("file", metadata.file.absolutePath)
        json.put("mimeType", metadata.mimeType)
        json.put("sizeBytes", metadata.sizeBytes)
        json.put("usageFrequency", metadata.usageFrequency)
        json.put("pingTime", metadata.pingTime)
        json.put("downloadTime", metadata.downloadTime)
        json.put("lastUsedTime", metadata.lastUsedTime.time)
        json.put("createdAt", metadata.createdAt.time)
        return json
    }

    companion object {
        /** "clip.mp4" keeps its metadata in "clip.mp4.meta.json" in the same directory. */
        @JvmStatic
        fun metadataFileFor(file: File): File = File(file.parentFile, file.name + ".meta.json")

        @JvmStatic
        fun fromJson(json: JSONObject): MediaFileMetadata? {
            if (!json.has("file")) return null
            return MediaFileMetadata(
                File(json.getString("file")),
                json.optString("mimeType", ""),
                json.optLong("sizeBytes"),
                json.optLong("usageFrequency"),
                json.optLong("pingTime"),
                json.optLong("downloadTime"),
                Date(json.optLong("lastUsedTime")),
                Date(json.optLong("createdAt"))
            )
        }
    }
}
