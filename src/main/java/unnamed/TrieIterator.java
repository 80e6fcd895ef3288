/*
 * Walks a trie depth-first with one NodeCursor per level in nodes, yielding entries from the
 * cursor at the current depth. Level 0 starts on the root's entry slots, twice the bitmap's bit
 * count. Buffer positions past those slots hold child TrieNodes, which advance descends into. When
 * a level is used up, advance climbs back to the parents until a cursor with entries remains or
 * the tree is exhausted. next returns the current entry and then advances, so hasNext only reports
 * what the last advance found.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, RangeIterable {
    public final NodeCursor[] nodes;

    public int depth;

    public boolean hasMore;

    public TrieIterator(TrieNode node, NodeCursor[] elementsIterators) {
        nodes = elementsIterators;
        hasMore = true;
        elementsIterators[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0);
        depth = 0;
        advance();
    }

    public final void advance() {
        int depth = this.depth;
        NodeCursor[] iterators = this.nodes;
        NodeCursor current = iterators[depth];
        if (current.index < current.size) {
            return;
        }
        // walk back up until some level still has entries left
        for (; -1 < depth; depth--) {
            int index = findNextIndex(depth);
            if (index == -1) {
                NodeCursor cursor = iterators[depth];
                // A -1 can come from a deeper level whose child had nothing left; stepping past
                // that child lets this level retry with its next one.
                if (cursor.index < cursor.buffer.length) {
                    cursor.index = cursor.index + 1;
                    index = findNextIndex(depth);
                }
            }
            if (index != -1) {
                this.depth = index;
                return;
            }
            // This level is exhausted, so its parent moves past the child node that led here.
            if (depth > 0) {
                NodeCursor parent = iterators[depth - 1];
                parent.index = parent.index + 1;
            }
            // The drained cursor is parked on the empty node so it reports no entries.
            iterators[depth].reset(TrieNode.EMPTY.buffer, 0, 0);
        }
        this.hasMore = false;
    }

    public final int findNextIndex(int depth){
        NodeCursor[] iterators = this.nodes;
        NodeCursor itrNode = iterators[depth];
        if (itrNode.index < itrNode.size) {
            return depth;
        } else {
            Object[] buffer = itrNode.buffer;
            if (itrNode.index < buffer.length) {
                Object value = buffer[itrNode.index];
                TrieNode node = (TrieNode) value;
                // The node entered at depth 7 uses its whole buffer as entries, so its size is the
                // buffer length rather than a value derived from the bitmap.
                if (depth == 6) {
                    NodeCursor lastNode = iterators[depth + 1];
                    Object[] buffer1 = node.buffer;
                    lastNode.reset(buffer1, buffer1.length, 0);
                } else {
                    NodeCursor itr = iterators[depth + 1];
                    Object[] buffer2 = node.buffer;
                    itr.reset(buffer2, Integer.bitCount(node.bitmap) * 2, 0);
                }
                return findNextIndex(depth + 1);
            } else {
                return -1;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (this.hasMore) {
            Object result = nodes[depth].next();
            advance();
            return result;
        }
        ErrorReporter.reportExhausted();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
