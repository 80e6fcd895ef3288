/*
 * Stateless singleton of DefaultKeys2, reached through the static INSTANCE field.
 */
package unnamed;

public final class DefaultInstance implements DefaultKeys2 {
  public static final DefaultInstance INSTANCE = new DefaultInstance();
}
