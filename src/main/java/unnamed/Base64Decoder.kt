package unnamed

import android.util.Base64

/** Base64 helpers. */
object Base64Decoder {

    /** Turns a number into the Double a protobuf number value holds (ComposeUtils.numberToValueBuilder). */
    @JvmField
    val converter = ResponseConverter { (it as? Number)?.toDouble() }

    /** A length in dp as whole pixels on the context's screen (LabelImageLayout sizes its label with it). */
    @JvmStatic
    fun dpToPx(dp: Int, context: android.content.Context): Int =
        Math.round(dp * context.resources.displayMetrics.density)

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
