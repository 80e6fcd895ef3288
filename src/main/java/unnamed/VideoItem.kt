package unnamed

/** A video picked for upload: its content uri (as text), size in bytes, display name and path. */
class VideoItem(
    @JvmField val uriString: String?,
    @JvmField val size: Long,
    @JvmField val displayName: String,
    @JvmField val path: String?
)
