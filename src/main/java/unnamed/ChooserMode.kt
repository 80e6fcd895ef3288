package unnamed

/**
 * Whether a list's delete panel is open (items can be picked for deletion) or closed.
 */
enum class ChooserMode {
    CLOSE,
    DELETE,
}
