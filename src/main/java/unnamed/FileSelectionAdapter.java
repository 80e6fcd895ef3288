/*
 * A recycler adapter over DiyIconPackItem rows that tracks selection and locking and can check or
 * uncheck all rows at once. createItemHolder gives each row a Source holder with the activity, the
 * root path, the part of that path before "~", the recursive flag, the lifecycle owner, the
 * adapter itself and the click and result callbacks as they are at that moment. onItemsChanged
 * unlocks items named in excludedPaths before the base adapter gets the list. The selection
 * queries and setAllChecked read the base adapter's items. onBindViewHolder copies checkboxVisible
 * and allSelected into each Source before the base bind, then removes the row's click listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public final class FileSelectionAdapter extends RecyclerAdapter {
    /**
     * Copied into each bound Source as isAdPending, and passed to the watermark check in
     * canSelect.
     */
    public boolean allSelected;
    public final androidx.fragment.app.FragmentActivity fragmentActivity;
    /**
     * The full path, with any "~" part, given to each row holder; createItemHolder also cuts a
     * name from it.
     */
    public final String rootPath;
    public final boolean recursive;
    public final LifecycleOwner callback;
    /** The callbacks of the rows (install, unlock and ad results). */
    public TaggedCallback2 listener;
    /** Told of a tapped icon row. */
    public IconClickHandler clickHandler;
    /** Installs the rows it is handed. */
    public kotlin.jvm.functions.Function1<? super List<DiyIconPackItem>, kotlin.Unit> installListener;
    /** While set, rows can't be checked or unchecked. */
    public boolean isLocked;
    /**
     * Copied into each bound Source as isUnlocked, and used as the first argument of the watermark
     * check in canSelect.
     */
    public boolean checkboxVisible;
    /**
     * Names of locked items that onItemsChanged unlocks; while null, that step is skipped.
     */
    public ArrayList excludedPaths;
    /**
     * Names in insertion order; canSelect tells the watermark check whether the item's name is
     * here.
     */
    public final LinkedHashSet selectedPaths;

    public FileSelectionAdapter(androidx.fragment.app.FragmentActivity fragmentActivity, String rootPath, boolean recursive, LifecycleOwner callback) {
        // A null root path throws NullPointerException here, before any field is set.
        rootPath.getClass();
        this.fragmentActivity = fragmentActivity;
        this.rootPath = rootPath;
        this.recursive = recursive;
        this.callback = callback;
        this.selectedPaths = new LinkedHashSet();
    }

    @Override
    public BaseItemHolder createItemHolder(int i) {
        String fileListViewPath = this.rootPath;
        fileListViewPath.getClass();
        // The name is the path up to the first "~", e.g. "a~b" gives "a"; a path with no "~" is
        // used whole.
        int separatorIndex = fileListViewPath.indexOf("~");
        String fileListViewName = fileListViewPath;
        if (separatorIndex != -1) {
            fileListViewName = fileListViewPath.substring(0, separatorIndex);
        }
        // The handler and listener are read now, so a holder gets the references the fields hold
        // when it is created.
        IconClickHandler clickHandler = this.clickHandler;
        TaggedCallback2 listener = this.listener;
        androidx.fragment.app.FragmentActivity fragmentActivity = this.fragmentActivity;
        LifecycleOwner callback = this.callback;
        return new Source(fragmentActivity, fileListViewPath, fileListViewName, recursive, callback, this, clickHandler, listener);
    }

    @Override
    public void onItemsChanged(List list) {
        ArrayList arrayList = this.excludedPaths;
        if (arrayList != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DiyIconPackItem item = (DiyIconPackItem) it.next();
                // Only locked items whose name is in the exclusion list are unlocked, and only
                // when that list has been set.
                if (item.locked && arrayList.contains(item.getName())) {
                    item.locked = false;
                }
            }
        }
        // The exclusions are applied first, so the base adapter already sees the unlocked items.
        super.onItemsChanged(list);
    }

    public final List getSelectedItems() {
        // Keeps items that are selected, enabled and have a non-empty name, in list order.
        List list = Collections.unmodifiableList(this.items);
        if (list != null) {
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : list) {
                DiyIconPackItem item = (DiyIconPackItem) obj;
                if (item.getSelected() && item.enabled) {
                    String str = item.getName();
                    if (!(str == null || str.length() == 0)) {
                        arrayList.add(obj);
                    }
                }
            }
            return arrayList;
        }
        return Collections.emptyList();
    }

    /**
     * Only enabled, selectable items are counted. The result is 0 when none of them is selected,
     * and also when there are none; 1 when all are selected; 2 otherwise. E.g. 2 of 3 selected
     * gives 2.
     */
    public final int getSelectionState() {
        int i = 0;
        int i2 = 0;
        for (DiyIconPackItem item : (ArrayList<DiyIconPackItem>) this.items) {
            if (item.enabled && item.selectable) {
                i2++;
                if (item.getSelected()) {
                    i++;
                }
            }
        }
        if (i == 0) {
            return 0;
        }
        return i == i2 ? 1 : 2;
    }

    public final boolean canSelect(DiyIconPackItem item, int i) {
        item.getClass();
        // Index 0 of a non-recursive adapter is refused when remote config marks the first item
        // free; every other case goes to the watermark check.
        if (!recursive && i == 0) {
            if (RemoteConfigManager.getInstance().getIconInstallConfig(false).getFirstFree()) {
                return false;
            }
        }
        boolean z = this.checkboxVisible;
        boolean isPremium = IapManager.isPremium();
        boolean z2 = this.allSelected;
        String str = item.getName();
        // A null item name throws NullPointerException here.
        str.getClass();
        return AppHelper.isWatermarkEligible(z, isPremium, z2, !item.locked, this.selectedPaths.contains(str));
    }

    public final boolean setAllChecked(boolean checked) {
        int count = 0;
        for (DiyIconPackItem item : (ArrayList<DiyIconPackItem>) this.items) {
            // An item counts as changed when applyChecked returns true; one full refresh is sent
            // only if at least one item changed.
            if (item.applyChecked(checked)) count++;
        }
        boolean changed = count > 0;
        if (changed) {
            notifyDataSetChanged();
        }
        return changed;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        holder.getClass();
        ItemViewHolder binderHolder = (ItemViewHolder) holder;
        // Only Source holders get the two flags; other holders are bound without them.
        Source source = binderHolder.itemHolder instanceof Source ? (Source) binderHolder.itemHolder : null;
        if (source != null) {
            source.isUnlocked = this.checkboxVisible;
        }
        if (source != null) {
            source.isAdPending = this.allSelected;
        }
        super.onBindViewHolder(holder, i);
        // This runs after the base bind, so any click listener that bind set on the row view is
        // removed.
        holder.itemView.setOnClickListener(null);
    }
}
