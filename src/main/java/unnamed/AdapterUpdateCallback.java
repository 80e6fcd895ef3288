/*
 * Forwards each insert, remove, move and change a list diff reports straight to FileCleanAdapter's
 * matching notify call, so the RecyclerView updates only the affected rows.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Hands the changes a list diff found to the cleanup list's adapter.
 */
public final class AdapterUpdateCallback implements ListUpdateCallback {
    public final FileCleanAdapter adapter;

    public AdapterUpdateCallback(FileCleanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed on so the adapter can rebind a row partially; a null payload means
        // a full rebind.
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
