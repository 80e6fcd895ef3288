package unnamed;

/**
 * The list that hosts MultiTypeViewHolder2's setting-guide and doll rows (types 0, 1 and 9): it
 * hears the clicks on a row's buttons, with the row's position.
 */
public interface GuideRowHost {
    /** A row's setting (kind 0) or add (kind 4) button. */
    void onSettingClick(int position, int kind);

    /** A row's go arrow (kind 0) or details button (kind 1). */
    void onArrowClick(int position, int kind);

    /** A row itself (kind -1, its model as item) or a doll's clear button (kind 5, the doll as item). */
    void onRowItemClick(int position, Object item, int kind);
}
