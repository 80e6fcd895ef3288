/*
 * Immutable pair of an int and a boolean with value equality; DEFAULT holds 0 and false.
 */
package unnamed;

public final class IntBoolPair {

  public static final IntBoolPair DEFAULT = new IntBoolPair(0, false);

  public final int number;
  public final boolean bool;

  public IntBoolPair(int number, boolean bool) {
    this.number = number;
    this.bool = bool;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    IntBoolPair otherStatus = (IntBoolPair) other;
    return number == otherStatus.number && bool == otherStatus.bool;
  }

  @Override
  public final int hashCode() {
    // Shifts the int left and puts the boolean in the low bit, e.g. (3, true) gives 6 + 1 = 7.
    return (number << 1) + (bool ? 1 : 0);
  }
}
