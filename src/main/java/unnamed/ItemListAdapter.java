package unnamed;

import java.util.List;

/**
 * Holds the list of items a list screen shows (LazyValueSupplier starts one empty, ListAdapterBase with its
 * initial list; DispatchTask replaces the items).
 */
public class ItemListAdapter {
    public List items;

    public ItemListAdapter() {
    }

    public ItemListAdapter(List initialData) {
        this.items = initialData;
    }

    /** Replaces the items; notify says whether observers are told of the change. */
    public void setItems(List items, boolean notify) {
        this.items = items;
    }
}
