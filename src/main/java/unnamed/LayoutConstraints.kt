package unnamed

/**
 * The size bounds a layout is measured in, packed into one long the way Compose packs its
 * Constraints: two focus bits, then min width, min height, max width and max height. The focus
 * picks how many of the 31 bits per pair go to width and to height. A stored max of 0 means
 * unbounded; otherwise the max is stored plus one.
 */
class LayoutConstraints(@JvmField val packedValue: Long) {
    companion object {
        const val INFINITY = Int.MAX_VALUE

        private const val FOCUS_MASK = 0x3L
        private val MIN_HEIGHT_OFFSETS = intArrayOf(18, 20, 17, 15)
        private val WIDTH_MASK = intArrayOf(0xFFFF, 0x3FFFF, 0x7FFF, 0x1FFF)
        private val HEIGHT_MASK = intArrayOf(0x7FFF, 0x1FFF, 0xFFFF, 0x3FFFF)

        private fun focus(packedValue: Long): Int = (packedValue and FOCUS_MASK).toInt()

        private fun storedMaxWidth(packedValue: Long): Int =
            (packedValue shr 33).toInt() and WIDTH_MASK[focus(packedValue)]

        private fun storedMaxHeight(packedValue: Long): Int {
            val focus = focus(packedValue)
            return (packedValue shr (MIN_HEIGHT_OFFSETS[focus] + 31)).toInt() and HEIGHT_MASK[focus]
        }

        @JvmStatic
        fun maxWidth(packedValue: Long): Int {
            val width = storedMaxWidth(packedValue)
            return if (width == 0) INFINITY else width - 1
        }

        @JvmStatic
        fun maxHeight(packedValue: Long): Int {
            val height = storedMaxHeight(packedValue)
            return if (height == 0) INFINITY else height - 1
        }

        @JvmStatic
        fun hasBoundedWidth(packedValue: Long): Boolean = storedMaxWidth(packedValue) != 0

        @JvmStatic
        fun hasBoundedHeight(packedValue: Long): Boolean = storedMaxHeight(packedValue) != 0
    }
}
