package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** What a diff found: the callback it compared with, the equal runs (DiffDiagonal) sorted by x, and the work arrays. */
public final class DiffResult {
    public final DiffUtil.Callback callback;
    public final List diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;

    public DiffResult(DiffUtil.Callback callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
    }
}
