package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DragSwapCallback extends ItemTouchCallback {
	public final ImageDragAdapter holder;

	public DragSwapCallback(ImageDragAdapter holder) {
		this.holder = holder;
	}

	@Override
	public boolean isLongPressDragEnabled() {
		return true;
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		recyclerView.getClass();
		viewHolder.getClass();
		return ItemTouchCallback.movementFlags(12);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		recyclerView.getClass();
		viewHolder.getClass();
		// Both positions are read before any change, so the move below uses the positions from the
		// start of this move.
		int fromPosition = viewHolder.getAdapterPosition();
		int toPosition = target.getAdapterPosition();
		ImageDragAdapter vh = this.holder;
		ArrayList items = vh.items;
		Object movedItem = items.get(fromPosition);
		// A null item throws here, and a non-String item throws at the cast, in both cases before
		// the list is modified.
		movedItem.getClass();
		String movedString = (String) movedItem;
		// Removes the item and reinserts it at the target position. notifyItemMoved then tells the
		// adapter about the move.
		items.remove(fromPosition);
		items.add(toPosition, movedString);
		vh.notifyItemMoved(fromPosition, toPosition);
		return true;
	}

	@Override
	public void clearView(RecyclerView.ViewHolder viewHolder) {
		viewHolder.getClass();
	}
}
