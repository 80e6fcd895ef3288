// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.util.List;
import java.util.Set;

/** A StringValues under construction: values can be appended to a name, or all of them cleared. */
public interface StringValuesBuilder {
    boolean caseInsensitiveName();

    List getAll(String name);

    Set names();

    Set entries();

    boolean isEmpty();

    boolean contains(String name);

    void appendAll(String name, Iterable values);

    void clear();
}
