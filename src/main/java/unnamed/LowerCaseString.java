/*
 * Stores the given string lowercased through TextHelpers, with English passed as both locale
 * arguments.
 */
package unnamed;

import java.util.Locale;

public final class LowerCaseString {
    public final String value;

    public LowerCaseString(String value) {
        Locale locale = Locale.ENGLISH;
        this.value = TextHelpers.lowercase(locale, value, locale);
    }
}
