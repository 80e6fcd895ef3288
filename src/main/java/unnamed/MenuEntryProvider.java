package unnamed;

/** An entry of a toolbar's menu host (ToolbarMenuState.MenuHostState.b): one source of menu items. */
public interface MenuEntryProvider {
}
