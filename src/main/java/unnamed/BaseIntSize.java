package unnamed;

/** A size given as a length and an orientation (IntSizeHolder). */
public class BaseIntSize {
    public final int length;
    public final int orientation;

    public BaseIntSize(int length, int orientation) {
        this.length = length;
        this.orientation = orientation;
    }
}
