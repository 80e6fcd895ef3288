package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame view created from a context alone (ContextViewHolder). */
public class BaseContextView extends FrameLayout {
    public BaseContextView(Context context) {
        super(context);
    }
}
