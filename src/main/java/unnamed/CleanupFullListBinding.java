package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_cleanup_full_list: the title bar (back, title, delete and sort) over the
 * file list, and the compress bottom panel.
 */
public final class CleanupFullListBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView deleteButton;
    public final ImageView sortButton;
    public final ViewHolderBinding bottomPanel;
    public final RecyclerView list;
    public final TextView title;

    public CleanupFullListBinding(ConstraintLayout root, ImageView backButton, ImageView deleteButton, ImageView sortButton,
                                  ViewHolderBinding bottomPanel, RecyclerView list, TextView title) {
        this.root = root;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.sortButton = sortButton;
        this.bottomPanel = bottomPanel;
        this.list = list;
        this.title = title;
    }
}
