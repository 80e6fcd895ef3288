/*
 * RecyclerView adapter that shows CleanFileItem rows either as thumbnail tiles (grid or strip) or
 * as document bars (compact or full), each with a check mark that shows whether the item's id is a
 * key in the selection store's map. The view type comes only from the view mode and tile types
 * fixed at construction; onCreateViewHolder inflates the matching layout and onBindViewHolder
 * fills it. New lists go through setItemsWithDiff, which swaps the list in place when it holds the
 * same items, and otherwise through submitList, which hands the old and new lists to a
 * DiffUpdateTask on a single background thread, tagged with diffVersion. Partial rebinds use the
 * "thumbnail", "selection" and "compressed_badge" payloads, and any payload a holder cannot handle
 * falls back to a full bind.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileCleanAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; code 0,
     * the thumbnail strip, has no constant and reaches the default case there.
     */
    private static final int TYPE_DOCUMENT = 1;
    private static final int VIEW_TYPE_GRID = 2;
    private static final int VIEW_TYPE_DOCUMENT_GRID = 3;
    public final ViewMode viewMode;
    public final TileType primaryTileType;
    public final TileType secondaryTileType;
    public final boolean showCompressedBadge;
    public final SelectionStore selectionStore;
    public final ImageLoader imageLoader;
    public final ItemClickCallback itemClickListener;
    public final AdapterUpdateCallback updateCallback;
    /**
     * Starts empty; setItemsWithDiff replaces it directly on its fast path, and submitList passes
     * the current value to DiffUpdateTask as the old list.
     */
    public List items;
    public final Handler mainHandler;
    public final ExecutorService backgroundExecutor;
    /**
     * Here it is only compared and replaced in updateSelection; check marks are bound from
     * selectionStore.selectedItems, not from this set.
     */
    public Set selectedKeys;
    /**
     * Incremented by every submitList call and by every fast-path replace in setItemsWithDiff, so
     * a task's captured version matches the current one only while no later update has started.
     */
    public int diffVersion;

    public FileCleanAdapter(ViewMode viewMode, TileType primaryTileType,
                            TileType secondaryTileType, boolean showCompressedBadge,
                            SelectionStore selectionStore, ImageLoader imageLoader,
                            ItemClickCallback itemClickListener, int defaultsMask) {
        // Bits 2 and 4 of the mask make the tile types fall back to MEDIA_TILE
        TileType mediaTile = TileType.MEDIA_TILE;
        // Example: mask 6 replaces both tile types with MEDIA_TILE, mask 2 only the primary one;
        // bit 1 is not tested.
        if ((defaultsMask & 2) != 0) {
            primaryTileType = mediaTile;
        }
        if ((defaultsMask & 4) != 0) {
            secondaryTileType = mediaTile;
        }
        // getClass() throws NullPointerException on a null argument, so null tile types, store or
        // loader fail here and not during binding; viewMode and itemClickListener are not checked.
        primaryTileType.getClass();
        secondaryTileType.getClass();
        selectionStore.getClass();
        imageLoader.getClass();
        this.viewMode = viewMode;
        this.primaryTileType = primaryTileType;
        this.secondaryTileType = secondaryTileType;
        this.showCompressedBadge = showCompressedBadge;
        this.selectionStore = selectionStore;
        this.imageLoader = imageLoader;
        this.itemClickListener = itemClickListener;
        this.updateCallback = new AdapterUpdateCallback(this);
        this.items = java.util.Collections.emptyList();
        this.selectedKeys = java.util.Collections.emptySet();
        // Handler on the main looper for work that must reach the UI thread; the single-thread
        // executor runs diff tasks one at a time in submission order.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
    }

    public final CleanFileItem getItem(int position) {
        // Unchecked cast; a position outside the list throws IndexOutOfBoundsException.
        return (CleanFileItem) this.items.get(position);
    }

    /**
     * Replaces selectedKeys when force is true or the new set is not equal to the old one. Then,
     * only when the badge is shown and the list is non-empty, every row is rebound with the
     * "compressed_badge" payload: thumbnail holders rerun bindBadge, and document holders, which
     * do not handle that payload, get a full bind.
     */
    public final void updateSelection(Set selectedKeys, boolean force) {
        if (force || !Intrinsics.areEqual(this.selectedKeys, selectedKeys)) {
            this.selectedKeys = selectedKeys;
            if (this.showCompressedBadge && this.items.size() > 0) {
                this.notifyItemRangeChanged(0, this.items.size(), "compressed_badge");
            }
        }
    }

    @Override
    public final int getItemCount() { return this.items.size(); }

    @Override
    public final int getItemViewType(int position) {
        // The result uses only construction-time fields, so every row shares one view type. FULL
        // mode gives 3 when the secondary tile is FILE_BAR and 2 otherwise; any other mode gives 1
        // for a FILE_BAR primary tile and 0 otherwise.
        TileType fileBarType = TileType.FILE_BAR;
        if (this.viewMode == ViewMode.FULL && this.secondaryTileType == fileBarType) return VIEW_TYPE_DOCUMENT_GRID;
        if (this.viewMode == ViewMode.FULL) return VIEW_TYPE_GRID;
        if (this.primaryTileType == fileBarType) return TYPE_DOCUMENT;
        return 0; // thumbnail strip
    }

    /**
     * Each call takes a new diffVersion. An equal list skips the diff and runs commitCallback at
     * once; otherwise the version is passed to the task on the background executor.
     */
    public final void submitList(List newItems, Runnable commitCallback) {
        List oldItems = this.items;
        // Kotlin areEqual uses List.equals, so an equal list in a different instance leaves items
        // untouched but still raises diffVersion past the value held by any earlier task.
        if (Intrinsics.areEqual(oldItems, newItems)) {
            this.diffVersion++;
            commitCallback.run();
            return;
        }

        int version = ++this.diffVersion;
        // The task gets the result of CollectionUtil.toList, not newItems itself, along with the
        // current list as oldItems.
        List appliedList = CollectionUtil.toList((Iterable) newItems);
        backgroundExecutor.execute(new DiffUpdateTask(version, 0, this, oldItems, appliedList, commitCallback));
    }

    /**
     * The fast path needs a non-empty old list of the same size, unique old ids, and each new item
     * equal to the old item with its id; it then swaps the list, rebinds everything and runs
     * commitCallback synchronously. Example: old [A, B] and new [B, A] take the fast path, while
     * new [A, B'] with B' changed goes to submitList.
     */
    public final void setItemsWithDiff(List newItems, Runnable commitCallback) {
        List oldItems = this.items;
        if (oldItems.size() != newItems.size() || oldItems.isEmpty()) {
            submitList(newItems, commitCallback);
            return;
        }

        Iterable oldIterable = oldItems;
        int capacity = CollectionSizes.mapCapacity(CollectionUtil.collectionSizeOrDefault(oldIterable, 10));
        // Whatever the helper returns, the map starts with room for at least 16 entries.
        if (capacity < 16) capacity = 16;
        LinkedHashMap oldById = new LinkedHashMap(capacity);

        for (Object element : oldIterable) {
            oldById.put(((CleanFileItem) element).id, element);
        }

        // Duplicate ids collapse into one map entry, so a smaller map means duplicates: old ids
        // [1, 1, 2] give a map of 2 against a list of 3, and the diff path is used.
        if (oldById.size() != oldItems.size()) {
            submitList(newItems, commitCallback);
            return;
        }

        Iterator iterator = newItems.iterator();
        while (iterator.hasNext()) {
            CleanFileItem cleanFileItem = (CleanFileItem) iterator.next();
            // A new id missing from the old list gets null from the map, which never equals a
            // non-null item, so it also goes to submitList.
            if (!Intrinsics.areEqual(oldById.get(cleanFileItem.id), cleanFileItem)) {
                submitList(newItems, commitCallback);
                return;
            }
        }
        // The bump makes the version held by any queued DiffUpdateTask older than the current one
        // before the list is swapped.
        this.diffVersion++;
        this.items = newItems;
        this.notifyDataSetChanged();
        commitCallback.run();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.getClass();
        if (viewHolder instanceof ThumbnailViewHolder) {
            ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
            FileCleanAdapter adapter = holder.adapter;
            CleanFileItem item = this.getItem(position);
            item.getClass();
            holder.title.setText(FileSizeFormatter.format(item.sizeBytes));

            // Selection is looked up by item id in the store's map, which must be a LinkedHashMap
            // or this cast throws ClassCastException.
            boolean isSelected = ((LinkedHashMap) adapter.selectionStore.selectedItems).containsKey(item.id);
            holder.check.setImageResource(isSelected ? R.drawable.ic_clean_select : R.drawable.bg_clean_select);
            holder.check.setVisibility(View.VISIBLE);

            holder.bindBadge(item);
            holder.bindThumbnail(item);
            // Thumbnail rows pass code 1 to ItemClickListener and document rows pass 0 below.
            holder.itemView.setOnClickListener(new ItemClickListener(adapter, item, 1));
        } else if (viewHolder instanceof DocumentViewHolder) {
            DocumentViewHolder holder = (DocumentViewHolder) viewHolder;
            FileCleanAdapter adapter = holder.adapter;
            CleanFileItem item = this.getItem(position);
            item.getClass();
            int iconDrawable;

            java.lang.String name = item.displayName;
            long size = item.sizeBytes;
            DefaultKeys category = item.category;
            category.getClass();

            // The icon comes from the mapping table: value 1 gives the audio icon, 2 the docs
            // background, 3 and 4 the strip thumbnail background. Any other value reports an
            // unmatched branch and returns, leaving the title, meta text, check mark and click
            // listener unbound.
            switch (FileCategoryMapping.$EnumSwitchMapping$0[category.ordinal()]) {
                case 1: iconDrawable = R.drawable.ic_audios; break;
                case 2: iconDrawable = R.drawable.bg_docs; break;
                case 3:
                case 4: iconDrawable = R.drawable.bg_cleanup_strip_thumb; break;
                default: ErrorReporter.noWhenBranchMatched(); return;
            }

            holder.icon.setImageResource(iconDrawable);
            holder.title.setText(name);

            // This switch uses the raw ordinal, not the mapping table: ordinal 2 shows the size
            // plus a duration, ordinal 3 shows an extension label, and all others show the size
            // only.
            switch (category.ordinal()) {
                case 2:
                    // Size followed by the duration, when one is known
                    holder.docType.setVisibility(View.GONE);
                    java.lang.String sizeText = FileSizeFormatter.format(size);
                    Long durationMs = item.durationMs;
                    java.lang.String durationStr = null;
                    if (durationMs != null && durationMs > 0) {
                        // Example: 3,725,000 ms is 3725 s, which splits into 1 h, 2 min and 5 s
                        // and prints "1:02:05"; 65,000 ms prints "01:05". A null or non-positive
                        // duration leaves the size alone.
                        long totalSecs = durationMs / 1000;
                        long hours = totalSecs / 3600;
                        long minutes = totalSecs % 3600 / 60;
                        long seconds = totalSecs % 60;

                        if (hours > 0) {
                            durationStr = java.lang.String.format(Locale.US, "%d:%02d:%02d",
                                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                        } else {
                            durationStr = java.lang.String.format(Locale.US, "%02d:%02d",
                                    Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                        }
                    }
                    holder.meta.setText(durationStr != null ? BooleanToStringHelper.join(' ', sizeText, durationStr) : sizeText);
                    break;
                case 3:
                    // Upper-cased file extension as the type label
                    holder.docType.setVisibility(View.VISIBLE);
                    // Example: "report.final.pdf" gives "PDF". A name with no dot, or one ending
                    // in a dot, yields an empty string and the label "FILE".
                    java.lang.String extension = kotlin.text.StringsKt.substringAfterLast(name, '.', "");
                    Locale locale = Locale.US;
                    java.lang.String ext = extension.toLowerCase(locale);
                    if (kotlin.text.StringsKt.isBlank(ext)) {
                        ext = "FILE";
                    } else {
                        ext = ext.toUpperCase(locale);
                    }
                    holder.docType.setText(ext);
                    holder.meta.setText(FileSizeFormatter.format(size));
                    break;
                default:
                    holder.docType.setVisibility(View.GONE);
                    holder.meta.setText(FileSizeFormatter.format(size));
                    break;
            }

            boolean isSelected = ((LinkedHashMap) adapter.selectionStore.selectedItems).containsKey(item.id);
            holder.check.setImageResource(isSelected ? R.drawable.ic_clean_select : R.drawable.bg_clean_select);
            holder.check.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new ItemClickListener(adapter, item, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 3 inflates the full file bar and type 1 the compact bar, both as
        // DocumentViewHolder; type 2 inflates the grid, and any other code the strip, both as
        // ThumbnailViewHolder.
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_DOCUMENT_GRID:
                View v1 = inflater.inflate(R.layout.item_clean_file_bar_full, parent, false);
                return new DocumentViewHolder(this, Objects.requireNonNull(v1));
            case TYPE_DOCUMENT:
                View v2 = inflater.inflate(R.layout.item_clean_file_bar, parent, false);
                return new DocumentViewHolder(this, Objects.requireNonNull(v2));
            case VIEW_TYPE_GRID:
                View v3 = inflater.inflate(R.layout.item_clean_file_grid, parent, false);
                return new ThumbnailViewHolder(this, Objects.requireNonNull(v3));
            default:
                View v4 = inflater.inflate(R.layout.item_clean_file_strip, parent, false);
                return new ThumbnailViewHolder(this, Objects.requireNonNull(v4));
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.getClass();
        // Only thumbnail holders are cleared: a Glide clear on the thumbnail view, through the
        // request manager found from the view's context. If no manager is found, nothing is
        // cleared; document holders need no action.
        if (holder instanceof ThumbnailViewHolder) {
            android.view.View thumbnailView = ((ThumbnailViewHolder) holder).thumbnailView;
            ImageLoader imageLoaderRef = this.imageLoader;
            imageLoaderRef.getClass();
            thumbnailView.getClass();
            Context uiContext = thumbnailView.getContext();
            uiContext.getClass();
            com.bumptech.glide.RequestManager requestManager = ContextLookup.requestManagerFor(uiContext);
            if (requestManager != null) {
                requestManager.clear(new ViewClearTarget(thumbnailView));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        holder.getClass();
        payloads.getClass();

        // RecyclerView passes an empty payload list for a full rebind.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
            return;
        }

        boolean handled = false;
        // Thumbnail holders handle all three payloads independently, so a merged list such as
        // ["selection", "thumbnail"] runs both updates. Document holders handle only "selection".
        if (holder instanceof ThumbnailViewHolder) {
            if (payloads.contains("thumbnail")) {
                ((ThumbnailViewHolder) holder).bindThumbnail(this.getItem(position));
                handled = true;
            }
            if (payloads.contains("selection")) {
                ThumbnailViewHolder thumbHolder = (ThumbnailViewHolder) holder;
                CleanFileItem item = this.getItem(position);
                item.getClass();
                boolean isSelected = ((LinkedHashMap) thumbHolder.adapter.selectionStore.selectedItems).containsKey(item.id);
                thumbHolder.check.setImageResource(isSelected ? R.drawable.ic_clean_select : R.drawable.bg_clean_select);
                thumbHolder.check.setVisibility(View.VISIBLE);
                handled = true;
            }
            if (payloads.contains("compressed_badge")) {
                ((ThumbnailViewHolder) holder).bindBadge(this.getItem(position));
                handled = true;
            }
        } else if (payloads.contains("selection") && holder instanceof DocumentViewHolder) {
            DocumentViewHolder docHolder = (DocumentViewHolder) holder;
            CleanFileItem item = this.getItem(position);
            item.getClass();
            boolean isSelected = ((LinkedHashMap) docHolder.adapter.selectionStore.selectedItems).containsKey(item.id);
            docHolder.check.setImageResource(isSelected ? R.drawable.ic_clean_select : R.drawable.bg_clean_select);
            docHolder.check.setVisibility(View.VISIBLE);
            handled = true;
        }

        // Any payload left unhandled, such as "compressed_badge" on a document row or an unknown
        // string, falls back to a full bind.
        if (!handled) {
            this.onBindViewHolder(holder, position);
        }
    }
}
