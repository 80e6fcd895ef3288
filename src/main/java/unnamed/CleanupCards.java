package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

import java.util.ArrayList;

/**
 * Turns a bound file section card into what the cleanup controllers drive (its root and its list),
 * and gives the cleanup screens' gradient for their big size figures.
 */
public final class CleanupCards {
    private CleanupCards() {
    }

    public static SectionBinding bindCardViews(CompositeHolder card) {
        return new SectionBinding((View) card.first, (RecyclerView) card.third);
    }

    /** The size figures' gradient: the app's light blue into the cleanup accent, left to right. */
    public static TextGradient getGradientStyle(Context context) {
        ArrayList colors = new ArrayList();
        colors.add(ContextCompat.getColor(context, R.color.color_light));
        colors.add(ContextCompat.getColor(context, R.color.cleanup_accent));
        ArrayList positions = new ArrayList();
        positions.add(0f);
        positions.add(1f);
        return new TextGradient(colors, positions);
    }
}
