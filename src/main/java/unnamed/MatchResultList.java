/*
 * Presents either the capture groups of a regex match or an ArrayList as a read-only list, with
 * kind choosing the backing in every override. get and getSize feed the inherited ReadOnlyList
 * operations. For kind 0, the search methods accept only Strings and answer not found for anything
 * else, while kind 1 supplies its own ReadOnlyListIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

// kind 0: the groups of a regex match; kind 1: an index-mapped view over an ArrayList
public final class MatchResultList extends ReadOnlyList {

    public final int kind;

    public final Object origin;

    public MatchResultList(Object obj, int i) {
        super();
        this.kind = i;
        this.origin = obj;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument returns false without scanning, for example an Integer.
                return (obj instanceof String) ? super.contains((String) obj) : false;
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        int i2 = this.kind;
        Object origin = this.origin;
        switch (i2) {
            case 0:
                String group = ((RegexMatch) origin).matcher.group(i);
                // The matcher returns null for a group that did not take part, and that null
                // becomes the empty string. Such a group then looks the same as one that matched
                // empty text.
                return group == null ? "" : group;
            default:
                // The list index goes through CollectionUtil.backingIndex before the ArrayList is
                // read, rather than being used directly.
                return ((ArrayList) origin).get(CollectionUtil.backingIndex(i, this));
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Index 0 is the whole match, so a pattern with two groups gives size 3.
                return ((RegexMatch) this.origin).matcher.groupCount() + 1;
            default:
                return ((ArrayList) this.origin).size();
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument answers -1 without searching.
                return (obj instanceof String) ? super.indexOf((String) obj) : -1;
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            // Only kind 1 gets a ReadOnlyListIterator starting at 0; kind 0 keeps the inherited
            // iterator.
            case 1:
                return new ReadOnlyListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof String) ? super.lastIndexOf((String) obj) : -1;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ReadOnlyListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                return new ReadOnlyListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
