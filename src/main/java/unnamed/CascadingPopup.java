package unnamed;

/**
 * A menu popup that opens submenus beside it. closingSubmenu is set while an open submenu is
 * closed because the pointer moved on to another item.
 */
public class CascadingPopup {
    public boolean closingSubmenu;
}
