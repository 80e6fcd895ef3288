package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares the items of a ConfigAdapter: kind 1 its ConfigEntry rows, by key; kind 2 its
 * ProductItem cards, by id. A card that only opened or closed is reported as an "expand" change so
 * only its details are rebound.
 */
public final class ConfigDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ConfigDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        if (kind == 2) {
            return ((ProductItem) oldItem).id.equals(((ProductItem) newItem).id);
        }
        return ((ConfigEntry) oldItem).key.equals(((ConfigEntry) newItem).key);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(@NonNull Object oldItem, @NonNull Object newItem) {
        if (kind == 2 && ((ProductItem) oldItem).selected != ((ProductItem) newItem).selected) {
            return "expand";
        }
        return null;
    }
}
