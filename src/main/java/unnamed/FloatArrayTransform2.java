/*
 * Callback that transforms a float array using a float offset.
 */
package unnamed;

public interface FloatArrayTransform2 {
  void transform(float[] input, float inputOffset);
}
