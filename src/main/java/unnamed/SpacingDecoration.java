package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a linear list: space between neighbours and edge before the
 * first item. Orientation 1 spaces items side by side, any other value one above the other.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edge;
    public final int space;
    public final int orientation;

    public SpacingDecoration(int edge, int space, int orientation) {
        this.edge = edge;
        this.space = space;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int before = position == 0 ? edge : space;
        if (orientation == 1) {
            outRect.set(before, 0, 0, 0);
        } else {
            outRect.set(0, before, 0, 0);
        }
    }
}
