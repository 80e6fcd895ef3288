/*
 * Layout callback that takes a view, its four bounds, a mode and an int array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener extends LayoutBase {
   void onLayout(View view, int left, int top, int right, int bottom, int mode, int[] result);
}
