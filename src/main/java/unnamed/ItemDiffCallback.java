/*
 * Base for comparing list items: subclasses decide item identity and content equality, and the
 * change payload defaults to null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDiffCallback {
    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    @Nullable
    public Object getChangePayload(@NonNull Object oldItem, @NonNull Object newItem) {
        return null;
    }
}
