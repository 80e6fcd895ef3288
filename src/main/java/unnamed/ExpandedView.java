package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The full-size container an MRAID ad expands into; a tap on its close control is passed on. */
public class ExpandedView extends FrameLayout {
    public interface CloseClickListener {
        void onCloseClick();
    }

    public CloseClickListener closeClickListener;

    public ExpandedView(Context context) {
        super(context);
    }

    public void setCloseClickListener(CloseClickListener listener) {
        this.closeClickListener = listener;
    }

    public void performCloseClick() {
        if (closeClickListener != null) {
            closeClickListener.onCloseClick();
        }
    }
}
