package unnamed;

import android.graphics.Bitmap;

/** A pending item with the bitmap it was waiting for, and the action that removes it from its holder. */
public final class BoundItem {
    public final PendingItem item;
    public final Bitmap bitmap;
    public final RemoveAction removeAction;

    public BoundItem(PendingItem item, Bitmap bitmap, RemoveAction removeAction) {
        this.item = item;
        this.bitmap = bitmap;
        this.removeAction = removeAction;
    }
}
