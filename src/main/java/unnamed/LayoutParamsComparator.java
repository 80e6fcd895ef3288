/*
 * Orders pager child views so non-decor views come first and decor views last, each group sorted
 * by ascending position.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

public final class LayoutParamsComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        View view = (View) first;
        View view2 = (View) second;
        PagerLayoutParams params = (PagerLayoutParams) view.getLayoutParams();
        PagerLayoutParams params2 = (PagerLayoutParams) view2.getLayoutParams();
        boolean isDecor = params.isDecor;
        if (isDecor != params2.isDecor) {
            if (isDecor) {
                return 1;
            }
            return -1;
        }
        // Same decor kind: the difference is negative when the first view's position is lower,
        // e.g. positions 1 and 3 give -2.
        return params.position - params2.position;
    }
}
