package unnamed

/**
 * Compose UI's ModifierLocal (compose-ui is not on the build's class path): a modifier local whose
 * default value is computed by its default factory c when it is read.
 */
class ModifierLocal(@JvmField val c: Function0<*>)
