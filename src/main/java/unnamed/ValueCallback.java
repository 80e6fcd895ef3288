/*
 * Single-method callback receiving one untyped value; callers define its meaning.
 */
package unnamed;

public interface ValueCallback {
  void invoke(Object packageName);
}
