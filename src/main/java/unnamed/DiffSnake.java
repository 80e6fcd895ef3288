package unnamed;

/** A middle snake of the diff: a path from (startX, startY) to (endX, endY); reverse when found from the end. */
public final class DiffSnake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /** The length of the run of equal items along the snake. */
    public final int diagonalSize() {
        return Math.min(endX - startX, endY - startY);
    }
}
