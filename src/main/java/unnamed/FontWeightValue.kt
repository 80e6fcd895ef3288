package unnamed

/** A font weight from 1 to 1000; Normal is 400. Weights are equal when their numbers are. */
class FontWeightValue(@JvmField val weight: Int) : Comparable<FontWeightValue> {
    init {
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun compareTo(other: FontWeightValue): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean = other is FontWeightValue && weight == other.weight

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        @JvmField
        val Normal = FontWeightValue(400)
    }
}
