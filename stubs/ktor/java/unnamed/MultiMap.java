// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.util.List;
import java.util.Set;

/** Names each mapped to a list of values, such as the parameters of a URL. */
public interface MultiMap {
    List getAll(String name);

    Set names();
}
