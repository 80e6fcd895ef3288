package unnamed

/** Supplies a value, a fresh list each call for DiyStorage. */
interface ListSupplier {
    fun get(): Any
}
