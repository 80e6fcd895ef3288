package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The cleanup bottom panel as a screen drives it. height is the panel height in pixels, which a
 * screen may change to make room for a banner; marginTop is the space above the panel's rows.
 */
public final class CleanupRow {
    public final ConstraintLayout root;
    public final LinearLayout diyContainer;
    public final LinearLayout statusIcon;
    public final TextView nameText;
    public final TextView downloadText;
    public final TextView actionText;
    public int height;
    public final int marginTop;

    public CleanupRow(ConstraintLayout root, LinearLayout diyContainer, LinearLayout statusIcon, TextView nameText,
                      TextView downloadText, TextView actionText, int height, int marginTop) {
        this.root = root;
        this.diyContainer = diyContainer;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.downloadText = downloadText;
        this.actionText = actionText;
        this.height = height;
        this.marginTop = marginTop;
    }
}
