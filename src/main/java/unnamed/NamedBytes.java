/*
 * Pairs a NamedKey key with a byte array and compares and hashes the array by content, so equal
 * bytes under equal keys give equal objects.
 */
package unnamed;

import java.util.Arrays;

public final class NamedBytes extends NamedKey {

  public final byte[] bytes;

  public NamedBytes(String k, byte[] v) {
    super(k);
    bytes = v;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    NamedBytes otherNamedBytes = (NamedBytes) other;
    return key.equals(otherNamedBytes.key)
        && Arrays.equals(bytes, otherNamedBytes.bytes);
  }

  @Override
  public final int hashCode() {
    // The hash combines the key with the array's content, matching equals.
    int result = DrawableTints.addStringHash(527, 31, key);
    result = Arrays.hashCode(bytes) + result;
    return result;
  }
}
