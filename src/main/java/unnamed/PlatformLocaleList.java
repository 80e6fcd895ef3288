/*
 * Wraps an android LocaleList, and its equality, hash code and text all come from the wrapped
 * list.
 */
package unnamed;

import android.os.LocaleList;

/** Holds the platform's LocaleList; two wrappers are equal when their lists are. */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        // Only another PlatformLocaleList can be equal; a bare LocaleList never is.
        return other instanceof PlatformLocaleList && this.localeList.equals(((PlatformLocaleList) other).localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
