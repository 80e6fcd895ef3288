/*
 * Serializable holder of a mutable count and an enabled flag, starting at zero and false.
 */
package unnamed;

import java.io.Serializable;

public final class PersistedState implements Serializable {
    public int count;
    public boolean enabled;
}
