package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_widget_install: the widget list, its loading spinner and its empty
 * state (picture and text).
 */
public final class CommonItemBinding {
    public final ConstraintLayout root;
    public final ImageView emptyImage;
    public final ProgressBar loading;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public CommonItemBinding(ConstraintLayout root, ImageView emptyImage, ProgressBar loading, RecyclerView recyclerView, TextView emptyText) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
