package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One cleanup section (big photos, videos to compress ...): its files, the selection it shares with
 * the other sections of the screen, and the list showing them, first as a section card and then on
 * the full list screen, which finds it in CleanupSessionRegistry by its key. The marker fields
 * follow which list page the session is on.
 */
public final class CleanupSessionState {
    public final SelectionStore sourceFactory;
    public final ImageLoader imageLoader;
    public String key;
    public List items = new ArrayList();
    /** items after every setItems, for the section card's summary (ResumableTask kind 6). */
    public final MutableStateFlow<List> itemsState = StateFlowKt.MutableStateFlow(items);
    public TimeGrouping defaultGrouping = TimeGrouping.TIME;
    public TimeGrouping grouping = TimeGrouping.TIME;
    public boolean selectionMode;
    public boolean showCompressed;
    public boolean active = true;
    public boolean attached;
    public Reference viewRef;
    public FileCleanAdapter adapter;
    /** The section card's adapter (bind); the full list screen's adapter stands in adapter while that screen is open. */
    public FileCleanAdapter cardAdapter;
    public PaletteMultiHolder paletteHolder;
    public SessionMarker requestedMarker;
    public SessionMarker current;
    public SessionMarker previous;
    public String committedKey;
    public ControlGuideSettingViews callback;
    public Object pending;
    public Object viewsHolder;
    public ItemConfig config;
    public Job selectionJob;
    public boolean flaggedDragStarted;
    public boolean unflaggedDragStarted;
    public Set selectedKeys;

    public CleanupSessionState(SelectionStore sourceFactory, ImageLoader imageLoader) {
        this.sourceFactory = sourceFactory;
        this.imageLoader = imageLoader;
        this.selectedKeys = sourceFactory.state.getValue();
    }

    /**
     * Shows the section's files in list as a card: a grid of config's columns, at most config's
     * rows, following the shared selection while scope lives.
     */
    public final void bind(RecyclerView list, ItemConfig config, CoroutineScope scope) {
        this.config = config;
        this.viewRef = new WeakReference<>(list);
        this.attached = true;
        FileCleanAdapter cardAdapter = new FileCleanAdapter(ViewMode.STRIP, config.tileType, config.tileType, !config.isSource, sourceFactory, imageLoader, new ItemClickReference(1, this, CleanupSessionState.class, "onItemClicked", "onItemClicked(Lcom/elbelix/cleanup/model/CleanFileItem;)V", 0, 5), 0);
        this.adapter = this.cardAdapter = cardAdapter;
        list.setLayoutManager(new GridLayoutManager(list.getContext(), Math.max(1, config.columns)));
        list.setAdapter(cardAdapter);
        Job job = this.selectionJob;
        if (job != null) {
            job.cancel(null);
        }
        this.selectionJob = CoroutineUtils.launch(scope, null, null, new SelectionFollower(this), 3);
        refresh();
    }

    /** The section's files, as the scan found them. */
    public final void setItems(List files) {
        this.items = new ArrayList(files);
        itemsState.setValue(this.items);
        refresh();
    }

    /** Shows the files again in the current order, and the current selection. */
    public final void refresh() {
        FileCleanAdapter current = this.adapter;
        if (current == null) {
            return;
        }
        List shown = buildItems(this.items, this.grouping);
        ItemConfig cardConfig = this.config;
        if (cardConfig != null && current.viewMode == ViewMode.STRIP) {
            int limit = Math.max(1, cardConfig.rows) * Math.max(1, cardConfig.columns);
            if (shown.size() > limit) {
                shown = new ArrayList(shown.subList(0, limit));
            }
        }
        // An equal list is not bound again, so the current selection is shown once the list is in.
        current.submitList(shown, () -> showSelection(selectedKeys()));
    }

    /** Like refresh; the full list screen calls it with its context when it opens. */
    public final void refresh(Context context, boolean force) {
        if (force) {
            this.grouping = this.defaultGrouping;
        }
        refresh();
    }

    /**
     * Lets go of what a full list screen left on the session (its pending work, views and
     * callback), so the registry keeps no views of a closed screen.
     */
    public final void release() {
        this.pending = null;
        this.viewsHolder = null;
        this.callback = null;
    }

    /** The list is leaving the screen: the selection mode ends unless it is kept. */
    public final void detach(Context context, boolean keepSelection) {
        if (!keepSelection) {
            this.selectionMode = false;
        }
        this.attached = false;
    }

    /** Remembers the page the session stands on; clearRequest drops a pending move. */
    public final void commit(String pageKey, boolean clearRequest) {
        this.committedKey = pageKey;
        if (clearRequest) {
            this.previous = null;
        }
    }

    public static String buildKey(String key, SessionMarker marker) {
        return (key == null ? "" : key) + "#" + (marker == null ? "" : marker.name);
    }

    /** A tap on a file chooses it, or drops it when it was chosen. */
    public final void onItemClicked(CleanFileItem item) {
        this.sourceFactory.toggle(item);
    }

    /** Redraws the choose marks of the shown files for the chosen ids. */
    public final void showSelection(Set keys) {
        this.selectedKeys = keys;
        FileCleanAdapter current = this.adapter;
        if (current == null) {
            return;
        }
        if (current.getItemCount() > 0) {
            current.notifyItemRangeChanged(0, current.getItemCount(), "selection");
        }
    }

    public final Set selectedKeys() {
        return this.sourceFactory.state.getValue();
    }

    /** The files of items whose id is among keys. */
    public static List collectSelected(List items, Set keys) {
        ArrayList chosen = new ArrayList();
        for (CleanFileItem item : (List<CleanFileItem>) items) {
            if (keys.contains(item.id)) {
                chosen.add(item);
            }
        }
        return chosen;
    }

    /** The files in the given order: newest first, or largest first. */
    public static List buildItems(List files, TimeGrouping grouping) {
        ArrayList sorted = new ArrayList(files);
        Comparator<CleanFileItem> order = grouping == TimeGrouping.SIZE
                ? (a, b) -> Long.compare(b.sizeBytes, a.sizeBytes)
                : (a, b) -> Long.compare(b.modifiedAtMillis, a.modifiedAtMillis);
        Collections.sort((List<CleanFileItem>) sorted, order);
        return sorted;
    }
}
