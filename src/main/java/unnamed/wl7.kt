package unnamed

/**
 * A role of EncoderFactory2 known only by its obfuscated name: b reads the value a holder
 * computes on demand.
 */
interface wl7 {
    fun b(holder: cb6): Any?
}
