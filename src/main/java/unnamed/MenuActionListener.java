package unnamed;

import android.view.MenuItem;

/**
 * Receives menu change notifications and item selections for an ActionMenu.
 */
public interface MenuActionListener {
    public void onMenuChanged(ActionMenu menu);

    public boolean onMenuItemSelected(ActionMenu menu, MenuItem menuItem);
}
