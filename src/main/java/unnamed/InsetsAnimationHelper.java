package unnamed;

import android.view.View;

/** The view whose window insets (the soft keyboard) are controlled on API 30 and above. */
public final class InsetsAnimationHelper {
    public View view;

    public InsetsAnimationHelper(View view) {
        this.view = view;
    }
}
