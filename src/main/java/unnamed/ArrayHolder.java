/*
 * Holds a name array; subclasses add their entries to a given set.
 */
package unnamed;

import java.util.Set;

public abstract class ArrayHolder {
    public final String[] names;

    public ArrayHolder(String[] names) {
        this.names = names;
    }

    public abstract void collectInto(Set set);
}
