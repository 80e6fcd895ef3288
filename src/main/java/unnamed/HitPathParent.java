package unnamed;

import java.util.LinkedHashMap;

/** A level of the hit path: its child nodes. */
public class HitPathParent {
    public final ObjectVector children = new ObjectVector();

    public HitPathParent(int kind) {
    }

    /** Builds every child's cache; true if any child takes part in this event. */
    public boolean buildCache(LinkedHashMap changes, LayoutCoords coordinates, PointerEventBatch event, boolean inBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            if (((HitPathNode) children.content[i]).buildCache(changes, coordinates, event, inBounds)) {
                changed = true;
            }
        }
        return changed;
    }

    /** Drops the children that no pointer is in any more, after the event was handed on. */
    public void cleanUpHits(PointerEventBatch event) {
        ObjectVector kept = new ObjectVector();
        for (int i = 0; i < children.size; i++) {
            HitPathNode node = (HitPathNode) children.content[i];
            node.cleanUpHits(event);
            if (node.isIn) {
                kept.add(node);
            }
        }
        children.clear();
        for (int i = 0; i < kept.size; i++) {
            children.add(kept.content[i]);
        }
    }
}
