package unnamed;

/**
 * Names of the ad rendering tasks by their 1-based code, in the order MultiRoleHolder maps the
 * codes to Rendering's TaskName. Used in TaggedWrapper's event log lines.
 */
public final class TaskNames {
    private static final String[] NAMES = {
            "TRACK", "OPEN", "NOTIFY_OPEN", "SKIP", "CLOSE", "MUTE", "UNMUTE", "REPEAT", "SHOW", "HIDE", "PROGRESS",
            "SCHEDULE", "START", "LOCK_VISIBILITY", "UNLOCK_VISIBILITY", "SIMULATE_CLICK", "PRIVACY_SHEET",
            "TOGGLE_STATE_GROUPS", "EXPAND", "COLLAPSE", "REQUEST_PERMISSION", "REPORT_CLICK"};

    private TaskNames() {
    }

    /** The task's name; a code outside 1..22 (0 stands for none) gives "null". */
    public static String nameOf(int code) {
        return code >= 1 && code <= NAMES.length ? NAMES[code - 1] : "null";
    }
}
