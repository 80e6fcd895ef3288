package unnamed

import java.lang.ref.Reference

/** Weak or soft references kept in an array that grows as it fills. */
class ReferenceArray(@JvmField var references: Array<Reference<*>?>) {
    @JvmField
    var size = 0
}
