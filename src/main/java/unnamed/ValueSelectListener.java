package unnamed;

/** Told of the value the user picked. */
public interface ValueSelectListener {
    void onValueSelected(String value);
}
