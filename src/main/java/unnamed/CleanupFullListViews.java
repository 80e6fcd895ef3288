package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the cleanup full-list screen (activity_cleanup_full_list) and the sort labels and
 * colours it shows. The delete button is the secondary header action, the sort button the primary.
 */
public final class CleanupFullListViews {
    public final View root;
    public final ImageView backButton;
    public final TextView title;
    public final ImageView secondaryAction;
    public final ImageView primaryAction;
    public final RecyclerView recyclerView;
    public final CleanupRow footer;
    public final String sortTimeText;
    public final String sortSizeText;
    public final int selectedColor;
    public final int unselectedColor;

    public CleanupFullListViews(View root, ImageView backButton, TextView title, ImageView deleteButton,
                                ImageView sortButton, RecyclerView recyclerView, CleanupRow footer,
                                String sortTimeText, String sortSizeText, int selectedColor, int unselectedColor) {
        this.root = root;
        this.backButton = backButton;
        this.title = title;
        this.secondaryAction = deleteButton;
        this.primaryAction = sortButton;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.sortTimeText = sortTimeText;
        this.sortSizeText = sortSizeText;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }
}
