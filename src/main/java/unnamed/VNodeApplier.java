/*
 * Applies tree edits to the children list of the GroupNode held as the current state, moving,
 * replacing, adding and removing child VNodes and notifying the group after each change.
 */
package unnamed;

import java.util.ArrayList;

public final class VNodeApplier extends StatementHolder {
    /**
     * Any node that is not a group is passed to CoroutineErrors.fail; if that returns, null is
     * returned.
     */
    public static GroupNode castToVNode(VNode node) {
        if (node instanceof GroupNode) {
            return (GroupNode) node;
        } else {
            CoroutineErrors.fail("Cannot only insert VNode into Group");
            return (GroupNode) null;
        }
    }

    public VNodeApplier(Object root) {
        super(root);
    }

    @Override
    public final void bindIntRange(int from, int to, int count) {
        GroupNode group = castToVNode((VNode) this.state);
        ArrayList children = group.children;
        int moved = 0;
        Object item;
        // Moving backward, each step takes the item at from and reinserts it at to, then advances
        // both. Example: from 3, to 1, count 2 turns [a,b,c,d,e] into [a,d,e,b,c].
        if (from > to) {
            while (moved < count) {
                item = children.get(from);
                VNode node = (VNode) item;
                children.remove(from);
                children.add(to, node);
                ++from;
                ++to;
                ++moved;
            }
        } else {
            // Moving forward, from stays fixed because each removal shifts the next item into that
            // slot, and to - 1 makes up for the removed item. Example: from 0, to 3, count 1 turns
            // [a,b,c,d] into [b,c,a,d].
            for (int total = count; moved < total; ++moved) {
                item = children.get(from);
                VNode node = (VNode) item;
                children.remove(from);
                children.add(to - 1, node);
            }
        }

        group.notifyChanged();
    }

    @Override
    public final void bindObject(int index, Object instance) {
        ((VNode) instance).getClass();
    }

    @Override
    public final void bindString(int index, Object instance) {
        VNode node = (VNode) instance;
        node.getClass();
        VNode current = (VNode) this.state;
        GroupNode group = castToVNode(current);
        ArrayList children = group.children;
        int size = children.size();
        // An index at or past the end appends to the end instead of replacing.
        if (index < size) {
            children.set(index, node);
        } else {
            children.add(node);
        }

        // The new child takes the group's listener before the group is notified.
        node.setListener(group.listener);
        group.notifyChanged();
    }

    @Override
    public final void endTransaction() {
        // Removes every child of the group held in database.
        GroupNode group = castToVNode((VNode) database);
        group.removeRange(0, group.children.size());
    }

    @Override
    public final void setSize(int index, int count) {
        VNode current = (VNode) this.state;
        GroupNode group = castToVNode(current);
        // Passes index and count straight to removeRange.
        group.removeRange(index, count);
    }
}
