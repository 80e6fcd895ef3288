package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A container view that lays out no children itself (DisplayListView draws through it). */
// Compose UI's DrawChildContainer; compose-ui is not on the class path (LayerContainerView is a fuller copy).
public class DrawChildContainer extends ViewGroup {
    public DrawChildContainer(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
