package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The mask edits of the cutout screen: the mask as it was before editing (baseBitmap), the mask
 * being edited (canvasBitmap) and its strokes, of which the first index are applied.
 */
public final class UndoHistory {
    public final Object baseBitmap;
    public final Object canvasBitmap;
    public final Object steps = new ArrayList<BrushStroke>();
    public int index;

    public UndoHistory(Bitmap baseBitmap, Bitmap canvasBitmap) {
        this.baseBitmap = baseBitmap;
        this.canvasBitmap = canvasBitmap;
    }

    /** Records a committed stroke; strokes undone before it are dropped. */
    public void add(BrushStroke stroke) {
        ArrayList<BrushStroke> list = (ArrayList<BrushStroke>) steps;
        while (list.size() > index) {
            list.remove(list.size() - 1);
        }
        list.add(stroke);
        index = list.size();
    }
}
