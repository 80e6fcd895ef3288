package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A no-argument function whose job [kind] picks: 11 and 12 are the invalidation tracker's
 * refresh-scheduled and refresh-completed steps (the project's database has no auto-closer to
 * keep open, so they do nothing); 14 to 18 answer the descriptors of the JSON element kinds
 * (JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray).
 */
class JsonDescriptor(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = when (kind) {
        14 -> JsonPrimitive.serializer().descriptor
        15 -> JsonNull.serializer().descriptor
        16 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        17 -> JsonObject.serializer().descriptor
        18 -> JsonArray.serializer().descriptor
        else -> Unit
    }
}
