package unnamed

/** What a tracked table's triggers need, by ordinal: nothing, to be added, or to be dropped (see BatchDeleteContinuation). */
enum class ReloadAction {
    NO_OP,
    ADD,
    REMOVE,
}
