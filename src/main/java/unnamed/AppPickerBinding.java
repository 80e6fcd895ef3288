package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_bottom_app_picker: the title bar with its close button over the app list
 * and the text shown when the list is empty.
 */
public final class AppPickerBinding {
    public final ConstraintLayout root;
    public final TextView appListError;
    public final ConstraintLayout rootLayout;
    public final ImageView closeButton;
    public final View content;
    public final RecyclerView appList;

    public AppPickerBinding(ConstraintLayout root, TextView appListError, ConstraintLayout rootLayout, ImageView closeButton,
                            View content, RecyclerView appList) {
        this.root = root;
        this.appListError = appListError;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.content = content;
        this.appList = appList;
    }
}
