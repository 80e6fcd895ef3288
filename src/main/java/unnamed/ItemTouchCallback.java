package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An ItemTouchHelper callback for lists that are only dragged, never swiped: movementFlags takes the
 * drag directions alone, and clearView hands on just the view holder.
 */
public abstract class ItemTouchCallback extends ItemTouchHelper.Callback {

    /** Movement flags for the given drag directions, with no swipe directions. */
    public static int movementFlags(int dragFlags) {
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        clearView(viewHolder);
    }

    /** Called once a drag of viewHolder has ended. */
    public void clearView(RecyclerView.ViewHolder viewHolder) {
    }

    /** No swipe directions are given, so no item is ever swiped. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
