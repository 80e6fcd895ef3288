package unnamed;

import android.view.View;

/**
 * Long-press listener BaseListAdapter sets on each bound item view, with the item's position at
 * bind time. Like the adapter's click listener it takes no action, so the press is not consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseListAdapter adapter;
    public final int position;
    public final int kind;

    public ItemLongClickListener(BaseListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
