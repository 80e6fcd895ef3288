package unnamed

import okio.ByteString

/**
 * A path held as its raw bytes, as DiyStorage.isNotClassFile reads it.
 */
class FileHeader(@JvmField val bytes: ByteString) {

    /** The drive letter of a path like "C:\x" or "C:", or null when the path has none. */
    fun volumeLetter(): Char? {
        if (bytes.indexOf(PathSeparators.SLASH) != -1) return null
        if (bytes.size < 2 || bytes[1] != ':'.code.toByte()) return null
        val c = bytes[0].toInt().toChar()
        return if (c in 'a'..'z' || c in 'A'..'Z') c else null
    }
}
