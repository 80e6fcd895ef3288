package unnamed

/**
 * A size of two floats packed into one long: the raw bits of the width in the high 32 bits and of
 * the height in the low 32 bits (the size a layout measured; UNSPECIFIED when none is known).
 * PackedSize holds whole-number sizes; this one keeps fractions.
 */
class FloatSize(@JvmField val packedValue: Long) {
    companion object {
        /** Both sides NaN: no size known. */
        const val UNSPECIFIED: Long = 0x7fc000007fc00000L

        @JvmStatic
        fun width(packedValue: Long): Float = java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())

        @JvmStatic
        fun height(packedValue: Long): Float = java.lang.Float.intBitsToFloat((packedValue and 0xffffffffL).toInt())
    }
}
