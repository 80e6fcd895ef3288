package unnamed

/**
 * A node of the layout tree: its parent, the owner it is attached to, and the wrapper entities
 * it holds by kind (slot 2 holds its semantics wrapper).
 */
class LayoutNode {

    @JvmField
    var parent: LayoutNode? = null

    /** The owner this node is attached to; null while detached. */
    class AttachState {
        @JvmField
        var owner: LayoutOwner? = null
    }

    @JvmField
    val attachState = AttachState()

    @JvmField
    val entities = arrayOfNulls<Any?>(EntityArrays.KINDS)
}
