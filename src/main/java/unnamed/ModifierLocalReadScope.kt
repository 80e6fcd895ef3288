package unnamed

/**
 * Compose UI's ModifierLocalReadScope (compose-ui is not on the build's class path): b reads a
 * ModifierLocal's current value (its `current` getter); EncoderFactory2's detached scope gives the
 * value the local's default factory computes.
 */
interface ModifierLocalReadScope {
    fun b(holder: ModifierLocal): Any?
}
