package unnamed

/**
 * A component type (obfuscated name) that EncoderFactory2's factory collects as a set from its
 * container; no implementation of it exists, so the set is always empty.
 */
interface hl5
