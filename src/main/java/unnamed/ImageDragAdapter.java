package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo slots of a DIY photo widget: each item is an image path, an empty string is a free
 * slot.
 */
public final class ImageDragAdapter extends RecyclerView.Adapter<ImageDragAdapter.Holder> {
    public final ArrayList<String> items = new ArrayList<>();
    /** Forwards slot events to the page that owns the slots (its target). */
    public CallbackDispatcher owner;
    /** Hears a tapped slot (its position). */
    public ListItemClickListener itemClickAction;

    /** Shows paths (none when null) followed by one free slot. */
    public void setData(List<String> paths) {
        items.clear();
        if (paths != null) {
            items.addAll(paths);
        }
        items.add("");
        notifyDataSetChanged();
    }

    /** How many slots hold a picture. */
    public int filledItemCount() {
        int count = 0;
        for (String item : items) {
            if (item.length() > 0) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        String path = items.get(position);
        view.setOnClickListener(v -> {
            if (itemClickAction != null) {
                itemClickAction.onItemClick(holder.getBindingAdapterPosition());
            }
        });
        if (path.length() == 0) {
            // A free slot shows as a plain grey square.
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            view.setBackgroundColor(0xFF9E9E9E);
        } else {
            view.setBackground(null);
            Glide.with(view).load(path).into(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
