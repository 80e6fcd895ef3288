package unnamed

/**
 * Identifies one media download of the ad media cache: the URL and the file path it is written to.
 * Used as the key of the running downloads, so equal URL and path mean the same download.
 */
data class DownloadKey(val url: String, val path: String)
