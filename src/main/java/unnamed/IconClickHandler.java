package unnamed;

/**
 * Handles taps on the icons of a file selection list; FileSelectionAdapter keeps one and hands it
 * to each Source it builds. The lists call no member of it yet.
 */
public interface IconClickHandler {
}
