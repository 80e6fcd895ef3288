package unnamed;

import android.view.Menu;

/**
 * The menu entry a fragment host adds to a toolbar's menu host: when the toolbar's menu changes,
 * its owner is told (DelegatingAdapter.onMenuModeChange).
 */
public final class FragmentMenuProvider implements MenuEntryProvider {
    public final Owner owner;

    public FragmentMenuProvider(Owner owner) {
        this.owner = owner;
    }

    /** Told when the menu the provider's items sit in changes. */
    public interface Owner {
        void dispatchMenuChanged(Menu menu);
    }
}
