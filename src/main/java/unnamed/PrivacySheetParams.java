/*
 * Value object with final fields holding the title, subtitle, action list and footer texts of a
 * privacy sheet, with field-by-field equals, hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;

public final class PrivacySheetParams {
    public final String title;
    public final String subtitle;
    public final ArrayList actions;
    public final String footerTitle;
    public final String footerText;

    public PrivacySheetParams(String title, String subtitle, ArrayList actions, String footerTitle, String footerText) {
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.footerTitle = footerTitle;
        this.footerText = footerText;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrivacySheetParams) {
                PrivacySheetParams params = (PrivacySheetParams) other;
                // Each field is compared by calling equals on this side, so a null field here
                // throws NullPointerException; actions compares as lists, element by element in
                // order.
                if (this.title.equals(params.title) && this.subtitle.equals(params.subtitle) && this.actions.equals(params.actions) && this.footerTitle.equals(params.footerTitle) && this.footerText.equals(params.footerText)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the five field hashes in declaration order, wrapping on int
        // overflow; like equals, it needs every field to be non-null.
        return ((((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + this.actions.hashCode()) * 31 + this.footerTitle.hashCode()) * 31 + this.footerText.hashCode());
    }

    @Override
    public String toString() {
        return "PrivacySheetParams(title=" + this.title + ", subtitle=" + this.subtitle + ", actions=" + this.actions + ", footerTitle=" + this.footerTitle + ", footerText=" + this.footerText + ')';
    }
}
