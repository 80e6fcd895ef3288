/*
 * Inflates the widget editor page and binds its views: the title input, the banner ad slot and
 * three size previews. The small preview is bound through WidgetSmallBinding, and the medium and
 * large previews through WidgetGridBinding on their containers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.themekit.widgets.themes.R;

/**
 * View binding of activity_widget_edit: the three size previews, the title input and the banner.
 */
public final class WidgetEditBinding {
    public final LinearLayout root;
    public final EditText titleEdit;
    public final WidgetSmallBinding smallWidget;
    public final WidgetGridBinding mediumWidget;
    public final WidgetGridBinding largeWidget;
    public final View bannerAdView;

    private WidgetEditBinding(LinearLayout root) {
        this.root = root;
        titleEdit = root.findViewById(R.id.widget_edit_title_edit);
        smallWidget = WidgetSmallBinding.bind(root.findViewById(R.id.widget_edit_small));
        // The medium and large previews get separate WidgetGridBinding objects, one per container.
        // This lets the same ids resolve inside each preview rather than across the whole page.
        mediumWidget = WidgetGridBinding.bind(root.findViewById(R.id.widget_edit_medium));
        largeWidget = WidgetGridBinding.bind(root.findViewById(R.id.widget_edit_large));
        bannerAdView = root.findViewById(R.id.widget_edit_banner_ad);
    }

    public static WidgetEditBinding inflate(LayoutInflater inflater) {
        return new WidgetEditBinding((LinearLayout) inflater.inflate(R.layout.activity_widget_edit, null, false));
    }
}
