/*
 * Holds the focus state of one layout element and spreads invalidation when a focus target's key
 * changes. Consumers registered in childStates that read an invalidated key are queued on their
 * node owner's pendingConsumers. Invalidation then climbs through parent states, or, on a node
 * without a parent, descends into the layout children. findFocusTarget looks through the node's
 * own target, the child chain and then the enclosing layout elements. invoke reruns invalidation
 * while the invalidated flag is set.
 */
package unnamed;
import kotlin.Unit;

public final class FocusStateNode implements ThunkFunction {
    public final LayoutElement layoutNode;
    public final FocusTargetEntry focusTarget;

    public final NodeVector childStates;

    /**
     * parent and child link focus states directly, separately from the layout tree, and both may
     * be null.
     */
    public FocusStateNode parent;
    public FocusStateNode child;
    public boolean invalidated;

    public FocusStateNode(LayoutElement layoutNode, FocusTargetEntry focusTarget) {
        this.layoutNode = layoutNode;
        this.focusTarget = focusTarget;
        this.childStates = new NodeVector(new LocalConsumer[16]);
    }

    /**
     * Clears the invalidated flag, sends every registered consumer the EMPTY value and marks it
     * detached, then requeues the consumers that read this node's own key.
     */
    public final void resetFocus() {
        this.invalidated = false;
        NodeVector states = this.childStates;
        int size = states.size;
        if (size > 0) {
            Object[] content = states.content;
            int index = 0;
            do {
                LocalConsumer consumer = (LocalConsumer) content[index];
                consumer.receiver.accept(LocalConsumer.EMPTY);
                consumer.attached = false;
            } while (++index < size);
        }

        // invalidateSelf is false here, so this node matching its own key does not stop the walk.
        this.invalidateFocus(this.focusTarget.getKey(), false);
    }

    /**
     * Returns this node's target on a key match; otherwise it asks the child chain, then the focus
     * state of the enclosing layout element. A null from the child does not end the search, but
     * the parent's answer is returned as is, null included.
     */
    public final FocusTargetEntry findFocusTarget(TaggedDelegate key) {
        FocusTargetEntry target = this.focusTarget;
        if (Intrinsics.areEqual(target.getKey(), key)) {
            return target;
        } else {
            FocusStateNode childNode = this.child;
            FocusTargetEntry found;
            if (childNode != null) {
                found = childNode.findFocusTarget(key);
                if (found != null) {
                    return found;
                }
            }

            LayoutElement parentElement = this.layoutNode.parentElement();
            if (parentElement != null) {
                FocusStateNode state = parentElement.focusState;
                if (state != null) {
                    found = state.findFocusTarget(key);
                    return found;
                }
            }

            return null;
        }
    }

    public final void invalidateFocus(TaggedDelegate key, boolean invalidateSelf) {
        // With invalidateSelf true, a node whose own key matches stops the walk, so propagation
        // ends at the node that owns the key.
        if (!invalidateSelf || !Intrinsics.areEqual(this.focusTarget.getKey(), key)) {
            NodeVector states = this.childStates;
            int size = states.size;
            int childIndex = 0;

            if (size > 0) {
                Object[] content = states.content;
                int index = 0;

                do {
                    LocalConsumer consumer = (LocalConsumer) content[index];
                    if (consumer.readKeys.contains(key)) {
                        NodeOwner owner = consumer.wrapper.layoutNode.owner;
                        // Consumers whose layout node has no owner are skipped, and a consumer
                        // already pending is not added twice.
                        if (owner != null) {
                            NodeVector pending = owner.pendingConsumers;
                            if (!pending.contains(consumer)) {
                                pending.add(consumer);
                            }
                        }
                    }
                } while (++index < size);
            }

            FocusStateNode focusStateNode = this.parent;
            // result only records whether a parent existed, and it chooses between climbing and
            // descending.
            Object result = null;
            if (focusStateNode != null) {
                focusStateNode.invalidateFocus(key, true);
                result = Unit.INSTANCE;
            }

            // Without a parent state, the layout children are invalidated instead.
            if (result == null) {
                NodeVector children = this.layoutNode.children();
                int childCount = children.size;
                if (childCount > 0) {
                    Object[] childContent = children.content;

                    // Each layout child is invalidated with invalidateSelf true, so descent stops
                    // at any child that owns the key.
                    do {
                        ((LayoutElement) childContent[childIndex]).focusStateNode.invalidateFocus(key, true);
                    } while (++childIndex < childCount);
                }
            }
        }

    }

    @Override
    public final Object invoke() {
        // Nothing happens unless invalidated is set; resetFocus clears that flag.
        if (this.invalidated) {
            this.invalidateFocus(this.focusTarget.getKey(), false);
        }

        return Unit.INSTANCE;
    }
}
