package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The content of an MRAID ad that moves into the expanded container when the ad expands. */
public class ExpandContent extends FrameLayout {
    public ExpandContent(Context context) {
        super(context);
    }
}
