package unnamed

/** A font family known by its name, such as "sans-serif". */
class FontFamilyName(@JvmField val name: String) {
    override fun toString(): String = name
}
