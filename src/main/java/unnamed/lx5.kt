package unnamed

/** A role of EncoderFactory2 known only by its obfuscated name; nothing calls a member of it. */
interface lx5
