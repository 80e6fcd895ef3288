package unnamed;

/**
 * Stands for the private state of material's NavigationBarView (BottomNavigationView) that its
 * menu callback, merged into MultiHandler.onMenuItemSelected, read: f, the item-selected listener
 * (a DelegatingCallback around MainActivity). Material 1.4.0 has no public member that gives it.
 */
public final class NavigationBarSelection {
    public Object f;
}
