/*
 * A node of the pointer hit path tree, holding a target and the pointer ids routed to it. For each
 * event, buildCache has to run first, because it sets hasEvent, which both dispatch passes read to
 * skip nodes the event does not touch. The main pass visits parents before children, and the final
 * pass visits children first. cleanUpHits then prunes pointers and children.
 */
package unnamed;

import java.util.LinkedHashMap;

/** A hit path node: its target and the ids of the pointers in it. */
public final class HitPathNode extends HitPathParent {
    public final PointerTarget target;
    public final ObjectVector pointerIds = new ObjectVector();
    /**
     * Cleared by cleanUpHits once no pointer id and no child is left, which makes the parent drop
     * this node.
     */
    public boolean isIn = true;
    private boolean hasEvent;

    public HitPathNode(PointerTarget target) {
        super(0);
        this.target = target;
    }

    @Override
    public boolean buildCache(LinkedHashMap changes, LayoutCoords coordinates, PointerEventBatch event, boolean inBounds) {
        hasEvent = false;
        // One id of this node found among the changes is enough; the children are still built
        // either way, so their own flags are fresh.
        for (int i = 0; i < pointerIds.size; i++) {
            if (changes.containsKey(pointerIds.content[i])) {
                hasEvent = true;
            }
        }
        boolean childChanged = super.buildCache(changes, coordinates, event, inBounds);
        return hasEvent || childChanged;
    }

    /** The main pass runs on this node and then on its children. */
    public boolean dispatchMainPass(LinkedHashMap changes, LayoutCoords coordinates, PointerEventBatch event, boolean inBounds) {
        if (!hasEvent) {
            return false;
        }
        boolean handled = target.onPointerEvent(event, 0);
        for (int i = 0; i < children.size; i++) {
            if (((HitPathNode) children.content[i]).dispatchMainPass(changes, coordinates, event, inBounds)) {
                handled = true;
            }
        }
        return handled;
    }

    /** The final pass runs on the children first and then on this node. */
    public boolean dispatchFinalPass(PointerEventBatch event) {
        if (!hasEvent) {
            return false;
        }
        boolean handled = false;
        for (int i = 0; i < children.size; i++) {
            if (((HitPathNode) children.content[i]).dispatchFinalPass(event)) {
                handled = true;
            }
        }
        // The target is called before handled is read, so it always gets the final pass, even when
        // a child already handled the event.
        return target.onPointerEvent(event, 1) || handled;
    }

    @Override
    public void cleanUpHits(PointerEventBatch event) {
        // Children are pruned first, so the children.size check below sees only the ones still in.
        super.cleanUpHits(event);
        ObjectVector kept = new ObjectVector();
        for (int i = 0; i < pointerIds.size; i++) {
            if (event.changes.containsKey(pointerIds.content[i])) {
                kept.add(pointerIds.content[i]);
            }
        }
        pointerIds.clear();
        for (int i = 0; i < kept.size; i++) {
            pointerIds.add(kept.content[i]);
        }
        isIn = pointerIds.size > 0 || children.size > 0;
    }
}
