package unnamed

/** A modifier element that a node wrapper is built for. */
interface ModifierHolder
