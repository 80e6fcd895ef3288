package unnamed;

import android.graphics.Rect;

import kotlin.ranges.IntProgression;

/**
 * Loads the cells of a source inside bounds at a screen location (clipped to the bounds when clip
 * is set), one for each size of the range (LoadCellsSuspendFunction runs it in a coroutine).
 */
public interface CellLoader {
    Object loadCells(CellSource source, Rect bounds, int[] location, boolean clip, IntProgression sizes);
}
