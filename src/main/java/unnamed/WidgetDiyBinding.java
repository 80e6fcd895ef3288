/*
 * Inflates the DIY photo widget page and looks up its views once, so the activity reads them as
 * fields instead of searching the tree again. The layout is inflated with no parent, and the
 * caller sets root as its content view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

/**
 * View binding of the DIY photo widget page (activity_widget_diy).
 */
public final class WidgetDiyBinding {
    public final LinearLayout root;
    public final View backButton;
    public final ImageView previewImage;
    public final ProgressBar progressBar;
    public final RecyclerView photoList;
    public final View bigActionButton;
    public final TextView bigActionText;

    /**
     * Each field is looked up by id under root, so an id missing from the layout leaves that field
     * null.
     */
    private WidgetDiyBinding(LinearLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.widget_diy_back);
        previewImage = root.findViewById(R.id.widget_diy_preview);
        progressBar = root.findViewById(R.id.widget_diy_progress);
        photoList = root.findViewById(R.id.widget_diy_photos);
        bigActionButton = root.findViewById(R.id.widget_diy_action);
        bigActionText = root.findViewById(R.id.widget_diy_action_text);
    }

    public static WidgetDiyBinding inflate(LayoutInflater inflater) {
        return new WidgetDiyBinding((LinearLayout) inflater.inflate(R.layout.activity_widget_diy, null, false));
    }
}
