package unnamed

/**
 * The part of a package url that tells one download of a key from another: the file name of the
 * url without its extension or query.
 */
fun String.toKeySuffix(): String = substringBefore('?').substringAfterLast('/').substringBeforeLast('.')
