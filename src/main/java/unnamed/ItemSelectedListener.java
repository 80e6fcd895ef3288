package unnamed;

/** Told the position of the item the user picked. */
public interface ItemSelectedListener {
    void onItemSelected(int position);
}
