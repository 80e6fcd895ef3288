/*
 * Sends log calls to one shared TaskHolder tagged VastLog, with level 1 for verbose and 4 for
 * warnings, along with the tag, message and arguments.
 */
package unnamed;

public abstract class VastLogger {
    public static final TaskHolder logger = new TaskHolder("VastLog");

    public static void logVerbose(String tag, String message, Object... args) {
        TaskHolder target = logger;
        target.log(1, tag, message, args);
    }

    public static void logWarning(String tag, String message, Object... args) {
        TaskHolder target = logger;
        target.log(4, tag, message, args);
    }
}
