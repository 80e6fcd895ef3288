package androidx.appcompat.view.menu;

import android.widget.ListAdapter;

/**
 * Reaches ListMenuPresenter's package-private list adapter (appcompat 1.3.1) for the project's copy
 * of appcompat's menu dialog (MenuDialogHelper), which makes the adapter on first use and reads the
 * clicked item from it.
 */
public final class ListMenuPresenterAccess {
    private ListMenuPresenterAccess() {
    }

    public static ListAdapter adapter(ListMenuPresenter presenter) {
        return presenter.mAdapter;
    }

    /** Makes the adapter: MenuAdapter is private to ListMenuPresenter, whose getAdapter makes it when missing. */
    public static void newAdapter(ListMenuPresenter presenter) {
        presenter.getAdapter();
    }
}
