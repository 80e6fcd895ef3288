/*
 * Runs one of two toolbar actions chosen by mode. Mode 0 collapses the action view of the item
 * selected in the expanded menu presenter; any other mode calls toolbar.m().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {

    public final int mode;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Toolbar toolbar = this.toolbar;
        ToolbarMenuPresenter presenter;
        ExpandedMenuItem expandedItem = null;
        switch (mode) {
            case 0:
                presenter = toolbar.mExpandedMenuPresenter;
                // A null presenter or no selected item leaves expandedItem null, so mode 0 then
                // does nothing.
                if (presenter != null) {
                    expandedItem = presenter.selectedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                break;
            default:
                toolbar.m();
        }
    }
}
