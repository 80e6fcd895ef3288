/*
 * Looks up the small preview's background image and its three text views once, so callers read
 * fields instead of searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

/**
 * View binding of widget_edit_small_preview: the small widget preview of the widget editor.
 */
public final class WidgetSmallBinding {
    public final RelativeLayout root;
    public final ImageView backgroundImage;
    public final TextView titleText;
    public final TextView daysText;
    public final TextView remainDaysText;

    private WidgetSmallBinding(RelativeLayout root) {
        this.root = root;
        backgroundImage = root.findViewById(R.id.edit_bg_image);
        titleText = root.findViewById(R.id.edit_title_text);
        daysText = root.findViewById(R.id.edit_days_text);
        remainDaysText = root.findViewById(R.id.edit_remain_days_text);
    }

    public static WidgetSmallBinding bind(View view) {
        // The view passed in has to be the layout's RelativeLayout root; any other view throws
        // ClassCastException.
        return new WidgetSmallBinding((RelativeLayout) view);
    }
}
