package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands for the private state of appcompat's Toolbar that its menu callback, merged into
 * DelegatingAdapter.onMenuModeChange, read: b the menu view (whose f is its presenter; m() tells
 * whether the overflow menu shows), H the menu host (b, its entries) and P the menu callback the
 * toolbar hands on to. Appcompat 1.3.1 has no public member that gives them.
 */
public final class ToolbarMenuState {
    public MenuViewState b;
    public MenuHostState H = new MenuHostState();
    public TaggedDelegate P;

    /** The toolbar's menu view: f, its presenter. */
    public static final class MenuViewState {
        public PresenterState f;
    }

    /** The menu view's presenter: m() is true while the overflow menu shows. */
    public static final class PresenterState {
        public boolean overflowShowing;

        public boolean m() {
            return overflowShowing;
        }
    }

    /** The toolbar's menu host: b, the entries told about menu changes. */
    public static final class MenuHostState {
        public final CopyOnWriteArrayList<MenuEntryProvider> b = new CopyOnWriteArrayList<>();
    }
}
