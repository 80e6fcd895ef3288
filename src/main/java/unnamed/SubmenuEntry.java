package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** One open level of a cascading popup: the menu it shows. */
public final class SubmenuEntry {
    public final MenuBuilder menu;

    public SubmenuEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
