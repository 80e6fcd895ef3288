/*
 * Gives typed access to the cleanup bottom panel's views. bind looks up five child views by id
 * inside the given panel view, fails on the first one that is absent, then casts the panel itself
 * to ConstraintLayout and passes everything to the constructor. The constructor only stores the
 * references in public final fields, so callers read the views straight from the binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.themekit.widgets.themes.R;

/**
 * The views of the cleanup bottom panel (cleanup_bottom_panel): the selection summary rows and the
 * delete or compress button.
 */
public final class ViewHolderBinding {
    public final ConstraintLayout root;
    public final LinearLayout statusIcon;
    public final LinearLayout diyContainer;
    public final TextView nameText;
    public final TextView downloadText;
    public final TextView actionText;

    public ViewHolderBinding(ConstraintLayout root, LinearLayout statusIcon, LinearLayout diyContainer,
                             TextView nameText, TextView downloadText, TextView actionText) {
        this.root = root;
        this.statusIcon = statusIcon;
        this.diyContainer = diyContainer;
        this.nameText = nameText;
        this.downloadText = downloadText;
        this.actionText = actionText;
    }

    /** Throws NullPointerException naming the first view the panel lacks. */
    public static ViewHolderBinding bind(View view) {
        LinearLayout statusIcon = view.findViewById(R.id.cleanup_panel_info);
        LinearLayout diyContainer = view.findViewById(R.id.cleanup_panel_size_row);
        TextView nameText = view.findViewById(R.id.cleanup_panel_count);
        TextView downloadText = view.findViewById(R.id.cleanup_panel_size);
        TextView actionText = view.findViewById(R.id.cleanup_panel_action);
        // The chain tests the views in lookup order, so only the first absent one is named: if
        // both cleanup_panel_size and cleanup_panel_action are null, missing is
        // cleanup_panel_size. Android resource ids are never 0, so 0 means nothing is missing.
        int missing = statusIcon == null ? R.id.cleanup_panel_info : diyContainer == null ? R.id.cleanup_panel_size_row
                : nameText == null ? R.id.cleanup_panel_count : downloadText == null ? R.id.cleanup_panel_size
                : actionText == null ? R.id.cleanup_panel_action : 0;
        if (missing != 0) {
            // getResourceName gives the full package:type/entry name, so the message says exactly
            // which id is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        // The root is the passed view itself, so a view that is not a ConstraintLayout throws
        // ClassCastException here even when every child was found.
        return new ViewHolderBinding((ConstraintLayout) view, statusIcon, diyContainer, nameText, downloadText, actionText);
    }
}
