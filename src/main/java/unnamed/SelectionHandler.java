package unnamed;

/**
 * An icon click handler that is told when the checked state of a DIY icon pack item changes
 * (CheckedChangeListener calls it after it stores the new state).
 */
public interface SelectionHandler extends IconClickHandler {
    void onSelectionChanged();
}
