package unnamed

/** Whether a list page shows its delete selection panel. */
enum class PanelState {
    CLOSE,
    DELETE
}
