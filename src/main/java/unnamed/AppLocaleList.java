/*
 * Wraps an Android LocaleList built from a comma-separated language-tag string. It offers size and
 * indexed access, and takes equality, hash and text from the wrapped list. Null or empty input
 * yields one shared empty instance.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {
    public final PlatformLocaleList wrapper;
    public static final AppLocaleList EMPTY;

    static {
        // Built once at class load from a zero-length array; every null or empty input to
        // fromLanguageTags returns this same object.
        Locale[] locales = new Locale[0];
        LocaleList wrapped = new LocaleList(locales);
        EMPTY = new AppLocaleList(new PlatformLocaleList(wrapped));
    }

    public static AppLocaleList fromLanguageTags(String tags) {
        if (tags == null || tags.isEmpty()) {
            return EMPTY;
        }
        // Limit -1 keeps trailing empty pieces, so "en,fr" gives two elements while "en,fr," gives
        // three; each piece goes through Locale.forLanguageTag.
        String[] split = tags.split(",", -1);
        int length = split.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            String tag = split[i];
            locales[i] = Locale.forLanguageTag(tag);
        }
        return new AppLocaleList(new PlatformLocaleList(new LocaleList(locales)));
    }

    public final Locale getLocale(int i) {
        return this.wrapper.localeList.get(i);
    }

    public final int size() {
        return this.wrapper.localeList.size();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AppLocaleList)) {
            return false;
        }
        if (!this.wrapper.equals(((AppLocaleList) other).wrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.wrapper.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapper.localeList.toString();
    }

    public AppLocaleList(PlatformLocaleList platformWrapper) {
        this.wrapper = platformWrapper;
    }
}
