package unnamed

/** A screen that draws behind the system bars (ActivityBase reads isEdgeToEdge in onCreate). */
interface EdgeToEdgeHost {
    val isEdgeToEdge: Boolean
}
