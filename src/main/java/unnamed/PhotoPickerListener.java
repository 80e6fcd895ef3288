package unnamed;

/**
 * Told when the picture at a position of a picker grid is tapped.
 */
public interface PhotoPickerListener {
    void onItemClick(int position);
}
