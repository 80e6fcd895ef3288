// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.util.List;
import java.util.Set;

/** Names each mapped to a list of string values (URL parameters, headers). */
public interface StringValues {
    boolean caseInsensitiveName();

    /** The values of name, or null when it has none. */
    List getAll(String name);

    Set names();

    /** Map.Entry items of name to its list of values. */
    Set entries();

    boolean isEmpty();

    boolean contains(String name);
}
