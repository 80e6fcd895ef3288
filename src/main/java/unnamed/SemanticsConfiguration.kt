package unnamed

/** The semantics properties set on a node, keyed by property, and its merging/clearing flags. */
class SemanticsConfiguration {
    var isMergingSemanticsOfDescendants = false
    var isClearingSemantics = false

    @JvmField
    val props: MutableMap<Any?, Any?> = LinkedHashMap()

    override fun toString(): String {
        return "SemanticsConfiguration(merging=$isMergingSemanticsOfDescendants, clearing=$isClearingSemantics, props=$props)"
    }
}
