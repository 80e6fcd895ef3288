package unnamed

import android.content.Context

/**
 * The compressed copies the cleanup made: the ids of originals that have one, and the links from
 * an original id to its compressed copy ("original\u001fcompressed"), loaded from the preferences.
 */
object CompressionRegistry {
    @JvmField
    var compressedOriginalIds: HashSet<String> = HashSet()

    @JvmField
    var links: Set<String> = emptySet()

    @Volatile
    private var loaded = false

    /** Loads the ids and links from the preferences once. */
    @JvmStatic
    fun ensureLoaded(context: Context) {
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            val prefs = PreferenceHolder.store
            compressedOriginalIds = HashSet(prefs.readStringSet(context, "pref_compressed_original_ids"))
            links = prefs.readStringSet(context, "pref_compress_links")
            loaded = true
        }
    }

    /** The compressed copy linked to an original id or path; null without a link. */
    @JvmStatic
    fun compressedIdFor(original: String): String? {
        for (link in links) {
            val parsed = parseLink(link) ?: continue
            if (parsed.first == original) return parsed.second as String
        }
        return null
    }

    /** A link split into (original, compressed); null unless both parts are non-blank. */
    @JvmStatic
    fun parseLink(link: String): ValuePair? {
        val separator = link.indexOf("\u001f")
        if (separator <= 0 || separator >= link.length - 1) return null
        val original = link.substring(0, separator)
        val compressed = link.substring(separator + 1)
        return if (original.isBlank() || compressed.isBlank()) null else ValuePair(original, compressed)
    }
}
