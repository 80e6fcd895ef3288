package unnamed;

/**
 * Handles taps on the icons of a file selection list; FileSelectionAdapter keeps one and hands it
 * to each Source it builds. The icon lists hand it MultiRoleAdapter kind 9: row taps reach it as a
 * ListItemClickListener, checkbox changes as a HideListener.
 */
public interface IconClickHandler {
}
