/*
 * Attaches a semantics modifier to a layout node and merges its configuration with its ancestors'.
 * activate and deactivate flip isActive and tell the node's owner that semantics changed.
 * mergedConfig finds the nearest semantics wrapper above, either the direct parent or the first
 * ancestor node holding one in entity slot 2, and merges that wrapper's own merged configuration
 * into a copy of this one. The recursion folds in the whole chain.
 */
package unnamed

class SemanticsNodeWrapper(
    layoutNode: LayoutNode,
    modifier: ModifierHolder
) : NodeWrapper(layoutNode, modifier) {

    private val wrappedModifier: SemanticsModifier
        get() = modifier as SemanticsModifier

    override fun activate() {
        isActive = true
        layoutNode.attachState.owner?.onSemanticsChanged()
    }

    override fun deactivate() {
        isActive = false
        layoutNode.attachState.owner?.onSemanticsChanged()
    }

    val mergedConfig: SemanticsConfiguration get() {
        val wrapper = wrappedModifier
        var next = parent as SemanticsNodeWrapper?
        if (next == null) {
            // walk up to the nearest ancestor whose entity slot 2 holds a semantics wrapper
            var ancestor = layoutNode.parent
            while (ancestor != null && !EntityArrays.has(ancestor.entities, 2)) {
                ancestor = ancestor.parent
            }
            next = ancestor?.entities?.get(2) as SemanticsNodeWrapper?
        }
        // With no semantics ancestor, or when this node clears semantics, the node's own config is
        // returned as it is.
        if (next?.layoutNode == null) return wrapper.config
        if (wrapper.config.isClearingSemantics) return wrapper.config
        val merged = SemanticsConfiguration()
        merged.isMergingSemanticsOfDescendants = wrapper.config.isMergingSemanticsOfDescendants
        merged.isClearingSemantics = wrapper.config.isClearingSemantics
        val mergedProps = merged.props
        mergedProps.putAll(wrapper.config.props)
        // Recursing here means the parent's config already holds everything from further up.
        val parentConfig = next.mergedConfig
        if (parentConfig.isMergingSemanticsOfDescendants) {
            merged.isMergingSemanticsOfDescendants = true
        }
        if (parentConfig.isClearingSemantics) {
            merged.isClearingSemantics = true
        }
        // This node's values win over the parent's. For accessibility actions, a missing label or
        // action is filled from the parent: an own label "Open" with no action plus a parent
        // action f gives label "Open" with action f.
        for ((key, value) in parentConfig.props) {
            if (!mergedProps.containsKey(key)) {
                mergedProps[key] = value
            } else if (value is AccessibilityAction<*>) {
                val existing = mergedProps[key] as AccessibilityAction<*>
                val action = existing.action ?: value.action
                val label = existing.label ?: value.label
                mergedProps[key] = AccessibilityAction(label, action)
            }
        }
        return merged
    }

    override fun toString(): String {
        return "${super.toString()} " +
            "id: ${wrappedModifier.id} " +
            "config: ${wrappedModifier.config}"
    }
}
