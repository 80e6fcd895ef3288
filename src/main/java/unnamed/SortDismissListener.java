package unnamed;

import android.widget.PopupWindow;

/**
 * Forgets the full list's sort popup once it closed, so the next tap opens a new one.
 */
public final class SortDismissListener implements PopupWindow.OnDismissListener {
    public final CleanupListPresenter presenter;

    public SortDismissListener(CleanupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismiss() {
        presenter.pending = null;
    }
}
