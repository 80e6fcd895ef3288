package unnamed

/** A float offset packed into one long: the raw bits of x in the high 32 bits, of y in the low. */
@JvmName("Offset")
fun packedOffset(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
