/*
 * Builds the extra-large widget page: inflate reads the layout, and the private constructor finds
 * each view by id once and keeps it in a final field. The activity then reads these fields, so it
 * never searches the view tree itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

/**
 * View binding of the extra-large (doll shelf) widget page (activity_widget_xlarge).
 */
public final class WidgetXLargeBinding {
    public final ConstraintLayout root;
    public final View backButton;
    public final FrameLayout widgetPreview;
    public final ImageView backgroundImage;
    public final LinearLayout shelfView;
    public final RecyclerView backgroundList;
    public final RecyclerView dollList;
    public final CompoundButton styleSwitch;
    public final View resetButton;
    public final View previewButton;
    public final View wallpaperButton;
    public final View catalogueButton;
    public final View coinsButton;
    public final TextView valueText;
    public final View unlockButton;
    public final View applyButton;
    public final View actionButton;

    private WidgetXLargeBinding(ConstraintLayout root) {
        this.root = root;
        // Each lookup searches the whole tree under root. An id the layout lacks leaves that field
        // null rather than failing here.
        backButton = root.findViewById(R.id.widget_xlarge_back);
        widgetPreview = root.findViewById(R.id.widget_xlarge_preview);
        backgroundImage = root.findViewById(R.id.widget_xlarge_background);
        shelfView = root.findViewById(R.id.widget_xlarge_shelf);
        backgroundList = root.findViewById(R.id.widget_xlarge_backgrounds);
        dollList = root.findViewById(R.id.widget_xlarge_dolls);
        // Typed as CompoundButton, so any checkable view in the layout fits, and code reads its
        // checked state through that type.
        styleSwitch = root.findViewById(R.id.widget_xlarge_style);
        resetButton = root.findViewById(R.id.widget_xlarge_reset);
        previewButton = root.findViewById(R.id.widget_xlarge_show_preview);
        wallpaperButton = root.findViewById(R.id.widget_xlarge_wallpaper);
        catalogueButton = root.findViewById(R.id.widget_xlarge_catalogue);
        coinsButton = root.findViewById(R.id.widget_xlarge_coins);
        valueText = root.findViewById(R.id.widget_xlarge_coins_value);
        unlockButton = root.findViewById(R.id.widget_xlarge_unlock);
        applyButton = root.findViewById(R.id.widget_xlarge_apply);
        // actionButton is the same view as applyButton. A click listener set through one replaces
        // the listener set through the other, since a view keeps one click listener.
        actionButton = applyButton;
    }

    public static WidgetXLargeBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the layout_ attributes on the root are not applied
        // until the root is set as content. The cast needs the layout's root to be a
        // ConstraintLayout.
        return new WidgetXLargeBinding((ConstraintLayout) inflater.inflate(R.layout.activity_widget_xlarge, null, false));
    }
}
