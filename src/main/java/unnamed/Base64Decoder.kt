package unnamed

import android.util.Base64

/** Base64 helpers. */
object Base64Decoder {

    /** The bytes of data decoded with android.util.Base64 flags, or null for null or bad input. */
    @JvmStatic
    fun decode(flags: Int, data: String?): ByteArray? {
        if (data == null) return null
        return try {
            Base64.decode(data, flags)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
