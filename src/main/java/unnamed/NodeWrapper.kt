package unnamed

/**
 * Wraps one modifier of a layout node. The wrapper of the next modifier up the same node is its
 * parent; it is active while the node is attached.
 */
open class NodeWrapper(@JvmField val layoutNode: LayoutNode, @JvmField val modifier: ModifierHolder) {

    @JvmField
    var parent: NodeWrapper? = null

    @JvmField
    var isActive = false

    open fun activate() {
        isActive = true
    }

    open fun deactivate() {
        isActive = false
    }
}
