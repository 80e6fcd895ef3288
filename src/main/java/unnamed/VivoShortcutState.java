package unnamed;

/**
 * Process-wide state of the vivo launcher shortcut-permission check (BatteryCapacityUtils): the
 * app title looked up once, and whether a positive answer has been seen.
 */
public final class VivoShortcutState {
    public static volatile String vivoAppTitle = "";
    public static volatile boolean vivoShortcutAllowed;

    private VivoShortcutState() {
    }
}
