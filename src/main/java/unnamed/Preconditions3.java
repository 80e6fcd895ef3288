package unnamed;

/**
 * Process-wide state of the vivo launcher shortcut-permission check (BatteryCapacityUtils): the
 * app title looked up once, and whether a positive answer has been seen.
 */
public final class Preconditions3 {
    public static volatile String vivoAppTitle = "";
    public static volatile boolean vivoShortcutAllowed;

    private Preconditions3() {
    }
}
