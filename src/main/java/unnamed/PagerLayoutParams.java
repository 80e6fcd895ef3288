package unnamed;

import android.view.ViewGroup;

/**
 * Layout params of a pager's child: decor views stay in place, the others sit at a page position.
 */
public class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
