/*
 * Inflates activity_diy_status_bar with no parent and finds its nine child views once. Callers
 * then reach them through final fields instead of calling findViewById again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

/**
 * View binding of the status bar DIY page (activity_diy_status_bar).
 */
public final class DiyStatusBarBinding {
    public final LinearLayout root;
    public final View backButton;
    public final LinearLayout statusBarContainer;
    public final View backgroundButton;
    public final View iconColorButton;
    public final View textColorButton;
    public final RecyclerView colorList;
    public final View saveButton;
    public final View applyButton;
    public final View unlockButton;

    /**
     * Private, so inflate is the only way to build a binding.
     */
    private DiyStatusBarBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, and that null would be
        // stored in the field.
        backButton = root.findViewById(R.id.diy_status_bar_back);
        statusBarContainer = root.findViewById(R.id.diy_status_bar_previews);
        backgroundButton = root.findViewById(R.id.diy_status_bar_background);
        iconColorButton = root.findViewById(R.id.diy_status_bar_icon_color);
        textColorButton = root.findViewById(R.id.diy_status_bar_text_color);
        colorList = root.findViewById(R.id.diy_status_bar_colors);
        saveButton = root.findViewById(R.id.diy_status_bar_save);
        applyButton = root.findViewById(R.id.diy_status_bar_apply);
        unlockButton = root.findViewById(R.id.diy_status_bar_unlock);
    }

    public static DiyStatusBarBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root unattached. The cast
        // requires that root to be a LinearLayout, otherwise a ClassCastException is thrown.
        return new DiyStatusBarBinding((LinearLayout) inflater.inflate(R.layout.activity_diy_status_bar, null, false));
    }
}
