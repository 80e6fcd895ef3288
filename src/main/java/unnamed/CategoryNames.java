/*
 * Turns a favorites section's resource type number into its title, read from the context's string
 * resources. Any type without a title, such as 5 to 8 or a negative number, gets an empty string.
 */
package unnamed;

import android.content.Context;

import com.themekit.widgets.themes.R;

/** The title a favorites section shows for its resource type (ContentType's typeId). */
public final class CategoryNames {
    private CategoryNames() {
    }

    public static String titleOf(int type, Context context) {
        switch (type) {
            case 0:
                return context.getString(R.string.n9a_favorites_themes);
            case 1:
                return context.getString(R.string.n9a_favorites_wallpapers);
            case 2:
                return context.getString(R.string.n9a_favorites_widgets);
            case 3:
                return context.getString(R.string.n9a_favorites_icons);
            case 4:
                return context.getString(R.string.n9a_favorites_live_wallpapers);
            case 9:
                return context.getString(R.string.n9a_favorites_control);
            default:
                return "";
        }
    }
}
