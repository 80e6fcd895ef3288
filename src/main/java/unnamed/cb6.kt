package unnamed

/** A holder (obfuscated name) whose value is computed by the function c when it is read. */
class cb6(@JvmField val c: Function0<*>)
