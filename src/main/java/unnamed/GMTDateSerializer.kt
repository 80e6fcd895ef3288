package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * The serial form of a GMTDate (ktor's io.ktor.util.date.GMTDate): its nine fields in declaration
 * order; the day of week and the month use GMTDate's enum serializers.
 */
object GMTDateSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.ktor.util.date.GMTDate") {
        element("seconds", Int.serializer().descriptor)
        element("minutes", Int.serializer().descriptor)
        element("hours", Int.serializer().descriptor)
        element("dayOfWeek", (GMTDate.`$childSerializers`[3].value as KSerializer<*>).descriptor)
        element("dayOfMonth", Int.serializer().descriptor)
        element("dayOfYear", Int.serializer().descriptor)
        element("month", (GMTDate.`$childSerializers`[6].value as KSerializer<*>).descriptor)
        element("year", Int.serializer().descriptor)
        element("timestamp", Long.serializer().descriptor)
    }
}
