package unnamed;

import java.util.ArrayList;

/**
 * A vector node holding child nodes in drawing order (the role of Compose's GroupComponent);
 * VNodeApplier inserts, moves and removes them.
 */
public final class GroupNode extends VNode {
    public final ArrayList children = new ArrayList();

    /** Removes count children from index on; they stop telling this group's listener. */
    public final void removeRange(int index, int count) {
        for (int i = 0; i < count; i++) {
            if (index < this.children.size()) {
                VNode child = (VNode) this.children.get(index);
                child.setListener(null);
                this.children.remove(index);
            }
        }
        notifyChanged();
    }
}
