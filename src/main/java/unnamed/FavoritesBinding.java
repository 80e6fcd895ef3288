/*
 * Wraps an already inflated category row, and bind is the only way to build one because the
 * constructor is private.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

/** The views of item_favorites: a category row with its title and a horizontal list of favorites. */
public final class FavoritesBinding {
    public final View root;
    public final TextView title;
    public final RecyclerView list;

    private FavoritesBinding(View root, TextView title, RecyclerView list) {
        this.root = root;
        this.title = title;
        this.list = list;
    }

    public static FavoritesBinding bind(View root) {
        // id is set before each lookup, so when a lookup returns null the exception names that
        // view's resource; if title is found but list is not, list is the one named.
        int id = R.id.title;
        TextView title = (TextView) ViewFinder.find(id, root);
        if (title != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewFinder.find(id, root);
            if (list != null) {
                return new FavoritesBinding(root, title, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
