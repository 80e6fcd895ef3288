package unnamed;

import android.view.MenuItem;

/** Maps a clicked menu item to the item the wrapped listener sees (MenuItemClickAdapter). */
public interface MenuItemMapper {
    MenuItem map(MenuItem item);
}
