package unnamed;

/** Told of a new scale for the item at an index. */
public interface ScaleListener {
    void setScale(int index, float scale);
}
