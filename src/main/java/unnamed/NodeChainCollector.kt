/*
 * Passes the child nodes of a SuspendTarget's state to a ResultHandler. A ChildNode state is
 * dispatched directly. A NodeListOwner state is walked as a circular list, starting after its tail
 * and stopping when the walk returns to the tail. Any other state dispatches nothing.
 */
package unnamed

internal class NodeChainCollector(
    private val startNode: SuspendTarget,
) {
    suspend fun collect(collector: ResultHandler<SuspendTarget>) {

        val state = SuspendTarget.stateUpdater.get(startNode) ?: return

        if (state is ChildNode) {
            collector.dispatch(state.child)
            return
        }

        if (state !is NodeListOwner) return

        val tail = state.getList() ?: return

        var node = LinkedNode.nextUpdater.get(tail) as LinkedNode

        // Hand every child node of the list to the collector
        while (node != tail) {
            if (node is ChildNode) {
                collector.dispatch(node.child)
            }
            node = node.nextNode()
        }
    }
}
