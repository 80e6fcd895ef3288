package unnamed

/** A modifier that carries semantics: its node id and the properties it sets. */
interface SemanticsModifier : ModifierHolder {
    val id: Int
    val config: SemanticsConfiguration
}
