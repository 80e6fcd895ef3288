package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are BaseItemHolders: the subclass makes the holder of a view type,
 * the holder names its layout, looks up its views once and binds each item. A row click goes to
 * onItemClick and then to the itemListener.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items = new ArrayList();
    public ItemListener itemListener;

    /** The holder of a row of the view type. */
    public abstract BaseItemHolder createItemHolder(int viewType);

    /** Replaces the items and redraws the list; a null list empties it. */
    public void setItems(List list) {
        onItemsChanged(list);
    }

    public void submitList(List list) {
        setItems(list);
    }

    /** The list screen's load state (0 once a load ended with nothing to show); redraws the list. */
    public int state;

    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * Takes the new list (a subclass may adjust its items first, then calls this): replaces the items
     * and redraws the list; a null list empties it.
     */
    public void onItemsChanged(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /** Called when the row at the position is clicked, before the itemListener. */
    public void onItemClick(int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemHolder holder = createItemHolder(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutId(), parent, false);
        holder.itemView = view;
        holder.context = parent.getContext();
        holder.bindViews();
        return new ItemViewHolder(view, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((ItemViewHolder) holder).itemHolder.bind(position, item);
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClick(current);
            ItemListener listener = itemListener;
            if (listener != null) {
                listener.onItemClick(current, items.get(current));
            }
        });
    }
}
