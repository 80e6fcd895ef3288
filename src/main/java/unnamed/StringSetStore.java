/*
 * Interface for a store of named value lists, using raw Set, List and Iterable types.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface StringSetStore {

  Set names();

  List get(String name);

  boolean contains(String name);

  void put(String name, Iterable values);

  void clear();

  boolean hasAny();

  boolean isEmpty();

  Set asSet();
}
