package unnamed;

import android.view.View;

import java.util.List;

/** Sets one visibility on every view of a list. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setAll(int visibility, List<? extends View> views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
