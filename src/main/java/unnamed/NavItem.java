/*
 * Immutable value that pairs a menu id with the icon, title and background views of one navigation
 * entry. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import org.libpag.PAGImageView;

public final class NavItem {

    public final int menuId;
    public final PAGImageView icon;
    public final TextView title;
    public final View background;

    public NavItem(int menuId, PAGImageView icon, TextView title, View background) {
        this.menuId = menuId;
        this.icon = icon;
        this.title = title;
        this.background = background;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            // The views are compared with their own equals, so a null icon, title or background
            // throws here instead of comparing unequal.
            if ((object instanceof NavItem)
                    && this.menuId == ((NavItem) object).menuId
                    && this.icon.equals(((NavItem) object).icon)
                    && this.title.equals(((NavItem) object).title)
                    && this.background.equals(((NavItem) object).background)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the 31-multiplier in declaration order. For example, menuId 2
        // with view hashes 1, 1 and 1 gives ((2*31+1)*31+1)*31+1 = 60575.
        return (((((Integer.hashCode(this.menuId) * 31) + this.icon.hashCode()) * 31)
                + this.title.hashCode()) * 31)
                + this.background.hashCode();
    }

    @Override
    public final String toString() {
        return "NavItem(menuId=" + this.menuId
                + ", icon=" + this.icon
                + ", title=" + this.title
                + ", background=" + this.background
                + ")";
    }
}
