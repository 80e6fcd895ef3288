package unnamed;

/**
 * Told when a row of a RecyclerAdapter is clicked.
 */
public interface ItemListener {
    void onItemClick(int position, Object item);
}
