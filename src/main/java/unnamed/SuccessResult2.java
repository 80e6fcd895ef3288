/*
 * Result type whose only behaviour of its own is printing as SUCCESS.
 */
package unnamed;

public final class SuccessResult2 extends Intrinsics {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
