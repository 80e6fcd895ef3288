package unnamed;

import android.view.DragEvent;
import android.view.View;

/** Hands drag events on a mask cell's content image to the cell itself, so drops are handled at the cell level. */
public final class MaskDragListener implements View.OnDragListener {
    public final DiyEditMaskView cell;

    public MaskDragListener(DiyEditMaskView cell) {
        this.cell = cell;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        return this.cell.onDragEvent(event);
    }
}
