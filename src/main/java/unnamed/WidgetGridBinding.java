/*
 * Binds one grid preview of the widget editor: a background image, a title and three pairs of day
 * texts. bind takes a view already in the tree and looks up ids only beneath it. Each of the
 * editor's preview containers therefore gets its own binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

/**
 * View binding of widget_edit_grid_preview: the medium and large widget previews of the widget
 * editor share it.
 */
public final class WidgetGridBinding {
    public final View root;
    public final ImageView backgroundImage;
    public final TextView titleText;
    public final TextView daysText1;
    public final TextView daysText2;
    public final TextView daysText3;
    public final TextView remainDaysText1;
    public final TextView remainDaysText2;
    public final TextView remainDaysText3;

    /**
     * Lookups start at root, so a view missing beneath it leaves its field null rather than
     * failing here.
     */
    private WidgetGridBinding(View root) {
        this.root = root;
        backgroundImage = root.findViewById(R.id.edit_bg_image);
        titleText = root.findViewById(R.id.edit_title_text);
        daysText1 = root.findViewById(R.id.edit_days_text1);
        daysText2 = root.findViewById(R.id.edit_days_text2);
        daysText3 = root.findViewById(R.id.edit_days_text3);
        remainDaysText1 = root.findViewById(R.id.edit_remain_days_text1);
        remainDaysText2 = root.findViewById(R.id.edit_remain_days_text2);
        remainDaysText3 = root.findViewById(R.id.edit_remain_days_text3);
    }

    public static WidgetGridBinding bind(View view) {
        return new WidgetGridBinding(view);
    }
}
