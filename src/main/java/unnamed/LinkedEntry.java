package unnamed;

import java.util.ArrayList;

/**
 * An entry of the grouped linked map: a key, its values, and the ring links. A new entry links to
 * itself.
 */
public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
