/*
 * Inflates fragment_bill_list and looks up its four child views by id once, when the binding is
 * built. The only way to get an instance is the static inflate method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.plugin.views.LoadingIndicatorView;
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView;
import com.themekit.widgets.themes.R;

/**
 * View binding of fragment_bill_list: the grid, its empty state, the loading indicator and the
 * action (delete) button.
 */
public final class StepViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final ListNoDataView noDataView;
    public final LoadingIndicatorView loadingView;
    public final TextView actionView;

    private StepViewBinding(FrameLayout root) {
        this.root = root;
        // If the layout lacks one of these ids, findViewById returns null and that field stays
        // null.
        recyclerView = root.findViewById(R.id.bill_list_recycler);
        noDataView = root.findViewById(R.id.bill_list_empty);
        loadingView = root.findViewById(R.id.bill_list_loading);
        actionView = root.findViewById(R.id.bill_list_action);
    }

    public static StepViewBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add root to a
        // container. The cast requires the layout's root to be a FrameLayout.
        return new StepViewBinding((FrameLayout) inflater.inflate(R.layout.fragment_bill_list, null, false));
    }
}
