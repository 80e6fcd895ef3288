package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A container view that lays out no children itself (DisplayListView draws through it). */
public class rg2 extends ViewGroup {
    public rg2(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
