/*
 * Click handler that passes its bound item to the owning adapter's item click callback.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FileCleanAdapter owner;
    public final CleanFileItem item;

    /**
     * The item is fixed at construction, so each bound row needs its own listener instance.
     */
    public ItemClickListener(FileCleanAdapter owner, CleanFileItem item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CleanFileItem item = this.item;
        FileCleanAdapter owner = this.owner;
        // Both branches make the same call, so the mode value does not change what a click does.
        switch (mode) {
            case 0:
                owner.itemClickListener.invoke(item);
                return;
            default:
                owner.itemClickListener.invoke(item);
        }
    }
}
