package unnamed

/** Helpers over a layout node's entity slots, one slot per entity kind. */
object EntityArrays {
    const val KINDS = 7

    /** True when the slot of this kind holds an entity. */
    @JvmStatic
    fun has(entities: Array<Any?>, kind: Int): Boolean = entities[kind] != null
}
