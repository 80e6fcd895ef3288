package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares a cleanup list's old and new files off the main thread (same id: same row; equal
 * item: same content), then on the main thread puts the new list in and tells the adapter what
 * changed; a newer submit in the meantime (another version) wins and this result is dropped.
 */
public final class DiffUpdateTask implements Runnable {
    public final int version;
    public final int kind;
    public final FileCleanAdapter adapter;
    public final List oldItems;
    public final List newItems;
    public final Runnable commitCallback;

    public DiffUpdateTask(int version, int kind, FileCleanAdapter adapter, List oldItems, List newItems, Runnable commitCallback) {
        this.version = version;
        this.kind = kind;
        this.adapter = adapter;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.commitCallback = commitCallback;
    }

    @Override
    public void run() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return ((CleanFileItem) oldItems.get(oldPosition)).id.equals(((CleanFileItem) newItems.get(newPosition)).id);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(newItems.get(newPosition));
            }
        });
        adapter.mainHandler.post(() -> {
            if (adapter.diffVersion != version) {
                return;
            }
            adapter.items = newItems;
            result.dispatchUpdatesTo(adapter.updateCallback);
            commitCallback.run();
        });
    }
}
