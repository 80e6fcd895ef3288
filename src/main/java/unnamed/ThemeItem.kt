package unnamed

/**
 * A file item of the cleanup lists: its id, and the path (or content uri) it is stored at, with a
 * fallback path for items the media store lists elsewhere.
 */
interface ThemeItem {
    val id: String
    val primaryPath: String?
    val fallbackPath: String?
}
