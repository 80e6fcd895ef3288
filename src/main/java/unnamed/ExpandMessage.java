package unnamed;

/** A log message of the MRAID view: a format string with its arguments, at a level. */
public final class ExpandMessage {
    public final Object[] args;
    public final int level;
    public final String format;

    public ExpandMessage(Object[] args, int level, String format) {
        this.args = args;
        this.level = level;
        this.format = format;
    }

    @Override
    public String toString() {
        return args.length == 0 ? format : String.format(format, args);
    }
}
