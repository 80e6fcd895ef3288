package unnamed

/*
 * The value types the animation converters (VectorConverters) turn into animation vectors and
 * back: vectors of one and two floats, whole-number pairs and float pairs packed into one long
 * (the first value in the high 32 bits), rectangles and a density-independent length.
 */

/** The context a converter is made for; converters keep nothing of it. */
class ConverterContext

/** An animation vector of one float. */
class Vector1(@JvmField var value: Float)

/** An animation vector of two floats. */
class Vector2(@JvmField var x: Float, @JvmField var y: Float)

/** A whole-number offset, x in the high 32 bits and y in the low 32 bits. */
class PackedIntPair(@JvmField val packedValue: Long)

/** A whole-number size, width in the high 32 bits and height in the low 32 bits. */
class PackedSize(@JvmField val packedValue: Long)

/** A size packed as two whole numbers, width high and height low. */
class PackedSizeFloat(@JvmField val packedValue: Long)

/** A float offset, the raw bits of x in the high 32 bits and of y in the low 32 bits. */
class PackedOffsetFloat(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun getWidth(packedValue: Long): Float = java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())

        @JvmStatic
        fun getHeight(packedValue: Long): Float = java.lang.Float.intBitsToFloat((packedValue and 0xffffffffL).toInt())
    }
}

/** A rectangle by its four edges. */
class RectFloat(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** An animation vector of four floats: the edges of a rectangle. */
class RectFloatHolder(@JvmField var left: Float, @JvmField var top: Float, @JvmField var right: Float, @JvmField var bottom: Float)

/** A length in density-independent pixels. */
class DpValue(@JvmField val value: Float)

/** A flag value; the converters read nothing from it. */
class FlagHolder(@JvmField val flag: Boolean)

/** A progress point; the converters read nothing from it. */
class ProgressMarker(@JvmField val progress: Float)

/** Packs two whole numbers into one long, the first in the high 32 bits. */
private fun packInts(first: Int, second: Int): Long =
        (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

/** Packs an offset whose floats are rounded to whole numbers. */
object OffsetPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = packInts(Math.round(x), Math.round(y))
}

/** Packs a whole-number width and height. */
object IntPacking {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = packInts(width, height)
}

/** Packs a size given as whole numbers. */
object SizePacking {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = packInts(width, height)
}

/** Rounds a float to the nearest whole number (halves round up). */
object FloatRounding {
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
