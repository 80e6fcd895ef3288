/*
 * BaseIntSize exposed as a SizeProvider, passing length and orientation straight through.
 */
package unnamed;

public final class IntSizeHolder extends BaseIntSize implements SizeProvider {
    public IntSizeHolder(int length, int orientation) {
        super(length, orientation);
    }
}
