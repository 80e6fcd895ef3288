package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that shows an MRAID ad; its events go to a MraidViewListener. */
public class MraidAdView extends FrameLayout {
    public MraidAdView(Context context) {
        super(context);
    }
}
