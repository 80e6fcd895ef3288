package unnamed

/**
 * Magic-byte checks over a file header (MultiCaseSuspendTask sniffs downloaded files with them).
 * Bytes are given as unsigned values 0..255; a header shorter than the pattern never matches.
 */
object ByteMatch {
    /** True when the header begins with the given bytes. */
    @JvmStatic
    fun startsWith(header: ByteArray, vararg bytes: Int): Boolean = matchesAt(header, 0, bytes)

    /** True when the RIFF form type at offset 8 (after "RIFF" and the size) holds the given bytes. */
    @JvmStatic
    fun containsAt(header: ByteArray, vararg bytes: Int): Boolean = matchesAt(header, 8, bytes)

    private fun matchesAt(header: ByteArray, offset: Int, bytes: IntArray): Boolean {
        if (header.size < offset + bytes.size) return false
        for (i in bytes.indices) {
            if ((header[offset + i].toInt() and 0xFF) != bytes[i]) return false
        }
        return true
    }
}
