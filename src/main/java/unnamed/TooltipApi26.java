package unnamed;

import android.view.View;

/** Tooltips on Android 8.0 (API 26) and later, which views show themselves. */
public final class TooltipApi26 {
    private TooltipApi26() {
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
