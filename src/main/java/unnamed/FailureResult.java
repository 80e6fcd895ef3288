/*
 * Holds a non-null Throwable as a serializable failure value. Equality, hash and string form all
 * come from that throwable, and the string form is printed as Failure(<throwable>).
 */
package unnamed;

import java.io.Serializable;

/** Wraps the error of a failed result. */
public final class FailureResult implements Serializable {


  /** The failure error. */
  public final Throwable throwable;

  public FailureResult(final Throwable throwable) {
    // getClass forces a NullPointerException for a null throwable, so hashCode can call
    // throwable.hashCode without a check.
    throwable.getClass();
    this.throwable = throwable;
  }


  @Override
  public final boolean equals(final Object obj) {
    if (obj instanceof FailureResult) {
      final Throwable t = ((FailureResult) obj).throwable;
      if (Intrinsics.areEqual(throwable, t)) {
        return true;
      }
    }
    return false;
  }


  @Override
  public final int hashCode() {
    return throwable.hashCode();
  }


  @Override
  public final String toString() {
    final StringBuilder append = new StringBuilder().append("Failure(");
    final Throwable throwable = this.throwable;
    return append.append(throwable).append(')').toString();
  }
}
