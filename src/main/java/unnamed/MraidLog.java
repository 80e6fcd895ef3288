package unnamed;

/**
 * The MRAID ad code's log, kept like VastLogger's: debug lines at level 2 and warnings at level 4,
 * both through the shared "MraidLog" holder. A message is formatted only when it is written.
 */
public abstract class MraidLog {
    public static final TaskHolder logger = new TaskHolder("MraidLog");

    public static void debug(String tag, ExpandMessage message) {
        logger.log(2, tag, message.format, message.args);
    }

    public static void warn(String tag, ExpandMessage message) {
        logger.log(4, tag, message.format, message.args);
    }
}
