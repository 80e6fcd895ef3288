package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/** Encodes text as a barcode of the given format, at its smallest size; null when the format has no encoder. */
interface EncoderFactory {
    fun encode(str: String?, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix?
}
