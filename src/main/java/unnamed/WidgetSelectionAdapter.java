/*
 * Adapts a list of widget items for a RecyclerView in one of two modes. In normal mode an
 * empty-key header item is kept first. In selection mode such items are dropped and clicks toggle
 * selection. setItems reshapes the list for the current mode before handing it to the base
 * adapter, and setSelectionMode clears all selections and reapplies the list. Each bind copies the
 * mode into selectable holders, and view types come from the size of an item's first detail entry.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WidgetSelectionAdapter extends RecyclerAdapter {
    public boolean selectionMode;

    @Override
    public final BaseItemHolder createItemHolder(int viewType) {
        // View type 1 gets a selectable holder, and types 2 and 3 get preview holders built with 1
        // and 0. Any other value, including 0 from getItemViewType, gets a placeholder holder.
        return viewType == 1 ? new SelectableWidgetHolder() : viewType != 2 ? viewType != 3 ? new PlaceholderHolder(1) : new WidgetPreviewHolder(0) : new WidgetPreviewHolder(1);
    }

    @Override
    public final void onItemClick(int position) {
        // Outside selection mode a click changes nothing; inside it, the click flips the item's
        // flag and redraws only that row.
        if (this.selectionMode) {
            WidgetItem item = (WidgetItem) this.items.get(position);
            item.setSelected(!item.isSelected());
            notifyItemChanged(position);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        String key = ((WidgetItem) this.items.get(i)).getKey();
        // A null or empty key gives type 0. Otherwise the first detail item's size is the type, so
        // size 2 gives a preview holder. A non-null detail list must hold at least one entry
        // because get(0) is called on it.
        if (key != null) {
            if (key.length() == 0) {
                return 0;
            }
            List list = ((WidgetItem) this.items.get(i)).getList();
            return (list == null || list.get(0) == null) ? 0 : ((WidgetDetailItem) list.get(0)).getSize();
        }
        return 0;
    }

    @Override
    public final void setItems(List list) {
        List result;
        // Selection mode keeps only items with a non-empty key, so the header never appears; a
        // null list stays null.
        if (this.selectionMode) {
            if (list != null) {
                Iterable iterable = (Iterable) list;
                ArrayList filtered = new ArrayList();
                for (Object obj : iterable) {
                    WidgetItem widgetItem = (WidgetItem) obj;
                    String key = widgetItem.getKey();
                    if (key != null && key.length() != 0) {
                        filtered.add(obj);
                    }
                }
                result = filtered;
            } else {
                result = null;
            }
            super.setItems(result);
            return;
        } else if (list != null && !list.isEmpty() && Intrinsics.areEqual(((WidgetItem) list.get(0)).getKey(), "")) {
            super.setItems(list);
            return;
        } else {
            // Prepend an empty-key item ahead of the given list
            ArrayList withHeader = new ArrayList();
            // A null or empty list still yields a list that holds just this header item.
            withHeader.add(new WidgetItem());
            if (list != null && !list.isEmpty()) {
                withHeader.addAll(list);
            }
            super.setItems(withHeader);
        }
    }

    public final void setSelectionMode(boolean z) {
        boolean current = this.selectionMode;
        if (current != z) {
            this.selectionMode = z;
            // Selections are cleared on every mode change, then the current items go through
            // setItems again so the header is added or removed for the new mode.
            for (WidgetItem widgetItem : (List<WidgetItem>) Collections.unmodifiableList(this.items)) {
                widgetItem.setSelected(false);
            }
            setItems(Collections.unmodifiableList(this.items));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseItemHolder baseItemHolder = ((ItemViewHolder) holder).itemHolder;
        SelectableWidgetHolder selectable = baseItemHolder instanceof SelectableWidgetHolder ? (SelectableWidgetHolder) baseItemHolder : null;
        if (selectable != null) {
            // Set before the base bind so that the holder sees the current mode when it binds.
            selectable.selectionMode = this.selectionMode;
        }
        super.onBindViewHolder(holder, i);
    }
}
