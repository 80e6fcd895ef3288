/*
 * Exposes one getter returning an untyped Set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
  public abstract Set getKeys();
}
