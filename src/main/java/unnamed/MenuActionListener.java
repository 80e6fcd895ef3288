/*
 * Receives a menu's mode changes and item selections; the selection call returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuActionListener {
    public void onMenuModeChange(MenuBuilder menu);

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem);
}
