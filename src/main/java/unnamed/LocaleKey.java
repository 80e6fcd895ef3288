/*
 * A key whose identity is the language tag of the wrapped config's locale. equals, hashCode and
 * toString all go through languageTag. Two keys holding different configs with the same tag are
 * therefore equal and hash alike.
 */
package unnamed;

public final class LocaleKey {

    public final LocaleConfig holder;

    public LocaleKey(LocaleConfig localeConfig) {
        // getClass() throws NullPointerException for a null argument, so it serves as a null
        // check.
        localeConfig.getClass();
        this.holder = localeConfig;
    }

    public final String languageTag() {
       String tag = holder.locale.toLanguageTag();
        tag.getClass();
        return tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null)                return false;
        if (obj instanceof LocaleKey) {
            if (this == obj) {
                return true;
            }
            else{
                LocaleKey otherKey = (LocaleKey) obj;

                // Compares tags, not the holders, so distinct configs can match.
                return this.languageTag().equals(otherKey.languageTag());

            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return languageTag().hashCode();
    }

    @Override
    public final String toString() {
        return languageTag();
    }
}
