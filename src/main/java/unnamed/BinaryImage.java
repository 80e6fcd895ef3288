/*
 * Value object describing a binary image by name, optional uuid, base address and size, with
 * field-based equality, hashing and a readable string form.
 */
package unnamed;

public final class BinaryImage extends AbstractBinaryImage {

  public final long baseAddress;
  public final long size;
  public final String name;
  public final String uuid;

  public BinaryImage(String name, String uuid, long baseAddress, long size) {
    this.baseAddress = baseAddress;
    this.size = size;
    this.name = name;
    this.uuid = uuid;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All four fields must match. The uuid may be null, and two null uuids count as equal.
    if (o instanceof AbstractBinaryImage) {
      BinaryImage that = (BinaryImage) o;
      return baseAddress == that.baseAddress
          && size == that.size
          && name.equals(that.name)
          && (uuid == null ? that.uuid == null : uuid.equals(that.uuid));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field. Longs are folded to an int by
    // XORing their high and low 32 bits, and a null uuid contributes 0, which keeps the hash
    // consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((baseAddress >>> 32) ^ baseAddress);
    h$ *= 1000003;
    h$ ^= (int) ((size >>> 32) ^ size);
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (uuid == null) ? 0 : uuid.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "BinaryImage{"
        + "baseAddress="
        + baseAddress
        + ", size="
        + size
        + ", name="
        + name
        + ", uuid="
        + uuid
        + "}";
  }
}
