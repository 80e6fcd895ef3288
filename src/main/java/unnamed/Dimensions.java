package unnamed;

import android.content.Context;

/** Converts a size in dp (null: not set, 0) to pixels for the context's screen, rounded to the nearest pixel. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int toPx(Integer dp, Context context) {
        if (dp == null) {
            return 0;
        }
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
