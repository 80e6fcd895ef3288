/*
 * Looks up five child views of a list row once, when the holder is built, so binding avoids
 * repeated findViewById calls. Four use standard platform ids and one uses the edit_query resource
 * id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.themekit.widgets.themes.R;

public final class ListItemViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView queryIcon;

    public ListItemViewHolder(View view) {
        title = (TextView) view.findViewById(android.R.id.text1);
        subtitle = (TextView) view.findViewById(android.R.id.text2);
        icon1 = (ImageView) view.findViewById(android.R.id.icon1);
        icon2 = (ImageView) view.findViewById(android.R.id.icon2);
        queryIcon = (ImageView) view.findViewById(R.id.edit_query);
    }
}
