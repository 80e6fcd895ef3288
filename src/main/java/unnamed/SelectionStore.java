package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The files chosen in the cleanup sections that share it, by file id (the map is the screen's
 * store, e.g. BigFileStore.selected). state carries the chosen ids after every change.
 */
public final class SelectionStore {
    public final LinkedHashMap<String, CleanFileItem> selectedItems;
    public final MutableStateFlow<Set<String>> state;
    /** The chosen files as a source of the cleanup lists (AppHelper.collectUniqueItems reads ItemSources). */
    public final ItemSource source = new ItemSource("", null);

    public SelectionStore(LinkedHashMap<String, CleanFileItem> selectedItems) {
        this.selectedItems = selectedItems;
        this.state = StateFlowKt.MutableStateFlow(new LinkedHashSet<>(selectedItems.keySet()));
        source.items = new ArrayList<>(selectedItems.values());
    }

    public final boolean isSelected(CleanFileItem item) {
        return selectedItems.containsKey(item.id);
    }

    /** Chooses the file, or drops it when it was chosen. */
    public final void toggle(CleanFileItem item) {
        synchronized (selectedItems) {
            if (selectedItems.remove(item.id) == null) {
                selectedItems.put(item.id, item);
            }
        }
        publish();
    }

    public final void setSelected(Iterable<CleanFileItem> items, boolean selected) {
        synchronized (selectedItems) {
            for (CleanFileItem item : items) {
                if (selected) {
                    selectedItems.put(item.id, item);
                } else {
                    selectedItems.remove(item.id);
                }
            }
        }
        publish();
    }

    /** Tells the collectors of state what is chosen now (after a change made elsewhere too). */
    public final void publish() {
        synchronized (selectedItems) {
            state.setValue(new LinkedHashSet<>(selectedItems.keySet()));
            source.items = new ArrayList<>(selectedItems.values());
        }
    }
}
