package unnamed;

/** String building helpers. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** prefix + value + suffix, e.g. ("needToShowAd ", "icon_card", " true"). */
    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
