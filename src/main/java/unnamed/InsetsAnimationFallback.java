package unnamed;

import android.view.View;

/** The view whose soft keyboard is controlled below API 30. */
public final class InsetsAnimationFallback {
    public final View view;

    public InsetsAnimationFallback(View view) {
        this.view = view;
    }
}
