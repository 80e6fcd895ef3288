/*
 * Holds one Locale, set once in the constructor and never reassigned.
 */
package unnamed;

import java.util.Locale;

public final class LocaleConfig {
    public final Locale locale;

    public LocaleConfig(final Locale locale) {
        this.locale = locale;
    }
}
