package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView holder of a row, carrying the row's BaseItemHolder.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final BaseItemHolder itemHolder;

    public ItemViewHolder(View itemView, BaseItemHolder itemHolder) {
        super(itemView);
        this.itemHolder = itemHolder;
    }
}
