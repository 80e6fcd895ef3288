package unnamed;

import java.util.regex.Matcher;

/** Regex searches in the form the code calls them (Kotlin's Regex.find over a prepared matcher). */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** The first match at or after from, or null when there is none. */
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
