package unnamed

/** Values kept by key in memory beside the preferences that store them; kind tells the store apart. */
class KeyValueState(@JvmField val kind: Int) {
    @JvmField
    val values = HashMap<String, Any?>()
}
