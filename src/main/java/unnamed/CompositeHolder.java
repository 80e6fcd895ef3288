package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

/**
 * A group of bound views: the promo cards (the card column, the battery card and the compress
 * card) or one file section card (its root, title and file list).
 */
public final class CompositeHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    /** defaultsMask is the generated default-argument mask; every argument here is given. */
    public CompositeHolder(Object first, Object second, Object third, int defaultsMask) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Binds a file section card (cleanup_section_card); throws naming the first missing view. */
    public static CompositeHolder of(View card) {
        TextView title = card.findViewById(R.id.section_title);
        RecyclerView list = card.findViewById(R.id.section_list);
        int missing = title == null ? R.id.section_title : list == null ? R.id.section_list : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(card.getResources().getResourceName(missing)));
        }
        return new CompositeHolder(card, title, list, 0);
    }
}
